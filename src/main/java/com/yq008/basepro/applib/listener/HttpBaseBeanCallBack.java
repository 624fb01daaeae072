/*
 * Callback that unwraps a delivered BaseBean. When isSuccess is true it calls the one-argument
 * onSucceed, which does nothing unless overridden; otherwise it shows getMsg as an error toast,
 * and subclasses hear nothing.
 */
package com.yq008.basepro.applib.listener;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * Callback for answers that only report success: a successful answer goes to
 * onSucceed(BaseBean), any other shows the server's message.
 */
public abstract class HttpBaseBeanCallBack<T extends BaseBean> extends HttpCallBack<T> {

    @Override
    public void onSucceed(int what, T responseData) {
        if (responseData.isSuccess()) {
            onSucceed(responseData);
        } else {
            MyToast.showError(responseData.getMsg());
        }
    }

    public void onSucceed(T responseData) {
    }
}
