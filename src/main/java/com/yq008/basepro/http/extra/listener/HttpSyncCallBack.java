package com.yq008.basepro.http.extra.listener;

/**
 * Http Listener with sync.
 */
@SuppressWarnings("EmptyMethod")
public interface HttpSyncCallBack {

    void onRequestStart();

    /**
     * 请求成功。
     *
     * @param results      服务器响应正文。
     */
    void onSucceed(int responseCode, String[] results);

    /**
     * 请求失败，一切会导致请求结果异常的不确定因素，比如：code不为null，服务器异常，网络异常等都会触发这个回调。
     */
    void onFailed(int responseCode, Exception exception);

}
