/*
 * Immutable holder filled in by RequestExecutor.execute; success is defined only by the absence of
 * an exception.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;

/**
 * Response implementation.
 */
public class RestResponse<T> implements Response<T> {

    private final Request<?> request;
    private final Headers headers;
    private final T result;
    private final Exception exception;

    public RestResponse(Request<?> request, Headers headers, T result, Exception exception) {
        this.request = request;
        // Missing headers are replaced by an empty Headers object, so responseCode and getHeaders
        // still work when the connection failed before any response arrived.
        this.headers = headers == null ? new Headers() : headers;
        this.result = result;
        this.exception = exception;
    }

    @Override
    public Request<?> request() {
        return request;
    }

    @Override
    public int responseCode() {
        return headers.getResponseCode();
    }

    @Override
    public Headers getHeaders() {
        return headers;
    }

    @Override
    public T get() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public boolean isSucceed() {
        return exception == null;
    }
}
