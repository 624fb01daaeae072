/*
 * Holds two static strings whose concatenation is the default url; only the init methods write
 * them.
 */
package com.yq008.basepro.http.extra;

/**
 * The server the app talks to: a domain and the path of its default endpoint. The domain stays
 * null until the app configures one.
 */
public class ConfigUrl {

    private static String domain;
    private static String lastUrl;

    /**
     * Sets the domain and keeps the current endpoint path.
     */
    public static void init(String domain) {
        ConfigUrl.domain = domain;
    }

    /**
     * Sets both parts at once: domain d and path p make getUrl return d + p.
     */
    public static void init(String domain, String lastUrl) {
        ConfigUrl.domain = domain;
        ConfigUrl.lastUrl = lastUrl;
    }

    public static String getDomain() {
        return domain;
    }

    public static String getLastUrl() {
        // A null path reads as "", so getUrl is then just the domain.
        return lastUrl == null ? "" : lastUrl;
    }

    /**
     * The default endpoint: domain + last url.
     */
    public static String getUrl() {
        return domain + getLastUrl();
    }
}
