/*
 * Holds the description of one call: the url and method are fixed at construction, string
 * parameters go into a multi-value map that keeps repeated keys, and files go into a separate
 * list. RequestExecutor reads these getters to build the connection and the body, then calls
 * parseResponse on the bytes it received. The getters return the live collections, so anything
 * added later changes what is sent.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.tools.LinkedMultiValueMap;
import com.yq008.basepro.http.tools.MultiValueMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One request: url, method, string parameters and files to upload. Subclasses turn the response
 * body into T.
 */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    /**
     * The map drops null keys, and the add methods turn null values into empty strings.
     */
    private final MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
    private final List<Map.Entry<String, File>> files = new ArrayList<>();
    /**
     * Timeouts are in milliseconds and the same for every request: 10 s to connect and 20 s for
     * each read.
     */
    private final int connectTimeout = 10 * 1000;
    private final int readTimeout = 20 * 1000;
    /**
     * volatile so that a cancel made on one thread is seen by another thread calling isCanceled.
     */
    private volatile boolean canceled;

    public Request(String url) {
        this(url, RequestMethod.GET);
    }

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public MultiValueMap<String, Object> getParamKeyValues() {
        return params;
    }

    /**
     * Adds every entry as a string parameter; null values are sent as empty strings.
     */
    public Request<T> add(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return this;
    }

    public Request<T> add(String key, String value) {
        params.add(key, value == null ? "" : value);
        return this;
    }

    /**
     * Adds a file; a request with files is sent as multipart/form-data.
     */
    public Request<T> add(String key, File file) {
        // Files are kept apart from params, so one key may appear in both, and the order in which
        // files are added is kept.
        files.add(new java.util.AbstractMap.SimpleImmutableEntry<>(key, file));
        return this;
    }

    public List<Map.Entry<String, File>> getFiles() {
        return files;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Turns the response body into the result.
     */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
