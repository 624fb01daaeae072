// Stand-in for the VPN client SDK's HTTP helper (com.garsadex.ssl.service.utils.network); keeps cookies, sends nothing.
package com.garsadex.ssl.service.utils.network;

import java.util.HashMap;
import java.util.Map;

public class HttpConnect {
    private static final Map<String, String> cookies = new HashMap<>();

    public static synchronized void initializeCookies() {
        cookies.clear();
    }

    public synchronized void setCookie(String host, String name, String value) {
        cookies.put(host + "|" + name, value);
    }

    /**
     * VPN服务器不可用：不发请求，返回null
     */
    public String requestStringWithURL(String url, Map<String, String> params, String method, String cipherSuite) {
        return null;
    }
}
