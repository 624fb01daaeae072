/*
 * Synchronous counterpart of the generic loading-layout callback: it receives an array of response
 * strings and maps start, success and failure onto an ILoadingLayout's states. The failure message
 * uses the response code passed in, e.g. code 503 with an unmatched exception shows "服务器出错:503".
 */
package com.yq008.basepro.http.extra.listener;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;

import java.net.ProtocolException;

public abstract class HttpSyncCallBackWithLoadingLayout implements HttpSyncCallBack {

    /**
     * Field initializers run during construction, before any subclass initializer or constructor
     * body, so the two getters must return their values without using subclass fields. Both are
     * read only once.
     */
    ILoadingLayout layout = getLoadingLayout();
    OnReloadListener onReloadListener = getOnReloadListener();


    @Override
    public void onFailed(int responseCode, Exception exception) {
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
                msg = "服务器出错:" + responseCode;
            }
            layout.setErrorText(msg).setStatus(ILoadingLayout.Error);
        }
        // Reload is offered only after a failure or showRequestError, so the user can retry from
        // the error view.
        if (onReloadListener != null) layout.setOnReloadListener(onReloadListener);
    }

    @Override
    public void onRequestStart() {
        // A subclass can return false from isShowLoading to keep the current view while a request
        // runs.
        if (isShowLoading()) layout.setStatus(ILoadingLayout.Loading);
    }

    @Override
    public void onSucceed(int responseCode, String[] results) {
        layout.setStatus(ILoadingLayout.Success);
        onSucceed(results);
    }

    public abstract void onSucceed(String[] results);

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
