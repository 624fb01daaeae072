/*
 * Adapts HttpListener so subclasses only implement onSucceed: start does nothing, and a failure is
 * forwarded to the two-argument onFailed with the response body, or null when there is no
 * response.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

@SuppressWarnings({"EmptyMethod", "unused"})
public abstract class HttpCallBack<T> implements HttpListener<T> {

    @Override
    public void onRequestStart() {
    }

    /**
     * 请求成功。
     *
     * @param result       服务器响应正文。
     */
    @Override
    public abstract void onSucceed(int responseCode, T result);

    /**
     * 请求失败，一切会导致请求结果异常的不确定因素，比如：code不为null，服务器异常，网络异常等都会触发这个回调。
     */
    @Override
    public void onFailed(int responseCode, Exception exception, Response<T> response) {
        // The exception is dropped here; override the three-argument form to see it.
        onFailed(responseCode, response != null ? response.get() : null);
    }

    /**
     * 请求失败。
     *
     * @param result 服务器响应的正文。
     */
    public void onFailed(int responseCode, T result) {
    }

}
