/*
 * Callbacks for the life of one request, each tagged with the caller's what value.
 */
package com.yq008.basepro.http.rest;

/**
 * Request events, all called on the main thread.
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
