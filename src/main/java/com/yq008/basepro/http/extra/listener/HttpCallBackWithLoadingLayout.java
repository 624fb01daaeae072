/*
 * Drives an ILoadingLayout from the request lifecycle. Start sets Loading unless isShowLoading
 * returns false. Success sets Success before passing the body to the one-argument onSucceed.
 * Failure sets No_Network, or Error with a message. The layout and reload listener come from
 * abstract getters read once at construction and are reused by every callback.
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.rest.Response;

import java.net.ProtocolException;

public abstract class HttpCallBackWithLoadingLayout<T> implements HttpListener<T> {

    ILoadingLayout layout;
    OnReloadListener onReloadListener;

    {
        // Runs during construction, before a subclass's field initializers and constructor body,
        // so both getters must not depend on subclass fields set there. A null layout makes every
        // later callback throw NullPointerException.
        layout = getLoadingLayout();
        onReloadListener = getOnReloadListener();
    }


    @Override
    public void onFailed(int responseCode, Exception exception, Response<T> response) {
        if (exception instanceof NetworkError)
            layout.setStatus(ILoadingLayout.No_Network);
        else {
            String msg;
            if (exception instanceof TimeoutError) {
                msg = "请求超时，网络不好或者服务器不稳定。";
            } else if (exception instanceof UnKnownHostError) {
                msg = "未发现指定服务器。";
            } else if (exception instanceof URLError) {
                msg = "URL错误。";
            } else if (exception instanceof NotFoundCacheError) {
                msg = "没有发现缓存。";
            } else if (exception instanceof ProtocolException) {
                msg = "系统不支持的请求方式。";
            } else {
                msg = "服务器出错:" + response.responseCode();
            }
            layout.setErrorText(msg).setStatus(ILoadingLayout.Error);
        }
        // The reload listener is attached only on failure paths, here and in showRequestError, so
        // the user can retry from the error view.
        if (onReloadListener != null) layout.setOnReloadListener(onReloadListener);
    }

    @Override
    public void onRequestStart() {
        if (isShowLoading()) layout.setStatus(ILoadingLayout.Loading);
    }

    @Override
    public void onSucceed(int responseCode, T result) {
        layout.setStatus(ILoadingLayout.Success);
        onSucceed(result);
    }

    public abstract void onSucceed(T result);

    public void showRequestError(String ErrorMsg) {
        layout.setErrorText(ErrorMsg).setStatus(ILoadingLayout.Error);
        if (onReloadListener != null) layout.setOnReloadListener(onReloadListener);
    }

    public boolean isShowLoading() {
        return true;
    }

    public abstract ILoadingLayout getLoadingLayout();

    public abstract OnReloadListener getOnReloadListener();
}
