/*
 * The HTTP methods, each carrying its name as sent; toString returns that name, so concatenating
 * POST yields "POST".
 */
package com.yq008.basepro.http;

/**
 * Http request methods.
 */
public enum RequestMethod {

    GET("GET"),

    POST("POST"),

    PUT("PUT"),

    DELETE("DELETE"),

    HEAD("HEAD"),

    PATCH("PATCH"),

    OPTIONS("OPTIONS"),

    TRACE("TRACE");

    private final String value;

    RequestMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Whether a request of this method carries its parameters in a body.
     */
    public boolean allowRequestBody() {
        // GET, HEAD, OPTIONS and TRACE return false.
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }

    @Override
    public String toString() {
        return value;
    }
}
