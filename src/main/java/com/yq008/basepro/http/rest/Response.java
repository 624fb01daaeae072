/*
 * Read-only view of one request's outcome; isSucceed tells whether get or getException carries the
 * answer.
 */
package com.yq008.basepro.http.rest;

import com.yq008.basepro.http.Headers;

/**
 * The outcome of one request: the parsed result or the exception that stopped it.
 */
public interface Response<T> {

    Request<?> request();

    int responseCode();

    Headers getHeaders();

    T get();

    Exception getException();

    boolean isSucceed();
}
