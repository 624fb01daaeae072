/*
 * Callback contract for one HTTP request: start, then either success with the parsed body or
 * failure with the exception and the raw response.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.rest.Response;

/**
 * Http Listener.
 */
@SuppressWarnings("EmptyMethod")
public interface HttpListener<T> {

    void onRequestStart();

    /**
     * 请求成功。
     *
     * @param result       服务器响应正文。
     */
    void onSucceed(int responseCode, T result);

    /**
     * 请求失败，一切会导致请求结果异常的不确定因素，比如：code不为null，服务器异常，网络异常等都会触发这个回调。
     */
    void onFailed(int responseCode, Exception exception, Response<T> response);

}
