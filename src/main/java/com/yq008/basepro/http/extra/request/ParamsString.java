/*
 * Collects the string parameters of one API call in a LinkedHashMap that starts out holding the
 * method name.
 */
package com.yq008.basepro.http.extra.request;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one API call. The API method name is sent as the parameter "method", the
 * others in the order they were added.
 */
public class ParamsString {

    public static final String KEY_METHOD = "method";

    public Map<String, String> value = new LinkedHashMap<>();

    public ParamsString(String method) {
        value.put(KEY_METHOD, method);
    }

    public ParamsString add(String key, String value) {
        // Re-adding a key, even KEY_METHOD, replaces its value but keeps the key in its first
        // position.
        this.value.put(key, value);
        return this;
    }
}
