/*
 * Activity base that builds Bean, JSON or String POST requests, adds parameters through
 * HttpHelper.getSignParams, and queues them with what 0. A loading message ties the response
 * listener to this activity and its dialog; with null, the listener knows nothing of the page.
 * getDialog creates the dialog lazily, and onDestroy dismisses it.
 */
package com.yq008.basepro.http.extra;

import android.support.v7.app.AppCompatActivity;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpResponseListener;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.StringRequest;
import com.yq008.basepro.http.RequestMethod;

/**
 * 带网络请求的页面基类：持有加载对话框，发送Bean/JSON请求，回调在主线程。
 */
public abstract class AbHttpActivity extends AppCompatActivity {
    protected MyDialog dialog;

    /**
     * 共用的加载/提示对话框
     */
    public MyDialog getDialog() {
        // Created on first use and reused afterwards, so every request of this page shares one
        // dialog.
        if (dialog == null) {
            dialog = new MyDialog(this);
        }
        return dialog;
    }

    /**
     * 签名参数、排队发送；loadingMsg为null时不显示加载框
     */
    protected <T> void sendRequest(Request<T> request, ParamsString params, String loadingMsg, HttpListener<T> listener) {
        // With null params the request goes out with no added parameters.
        if (params != null) {
            request.add(HttpHelper.getInstance().getSignParams(params.value));
        }
        // 不要加载框时监听不关联页面，请求结束不会关掉页面正在显示的对话框
        HttpResponseListener<T> responseListener = loadingMsg == null
                ? new HttpResponseListener<T>(request, listener)
                : new HttpResponseListener<T>(this, request, listener, loadingMsg, true);
        // what is always 0, so listeners cannot tell this page's requests apart by it.
        HttpHelper.getInstance().add(0, request, responseListener);
    }

    public <T> void sendBeanPost(Class<T> clazz, ParamsString params, HttpListener<T> l) {
        // These overloads default the url to ConfigUrl.getUrl() and the loading message to null,
        // which means no dialog.
        sendBeanPost(ConfigUrl.getUrl(), clazz, params, null, l);
    }

    public <T> void sendBeanPost(Class<T> clazz, ParamsString params, String loadingMsg, HttpListener<T> l) {
        sendBeanPost(ConfigUrl.getUrl(), clazz, params, loadingMsg, l);
    }

    public <T> void sendBeanPost(String url, Class<T> clazz, ParamsString params, HttpListener<T> l) {
        sendBeanPost(url, clazz, params, null, l);
    }

    public <T> void sendBeanPost(String url, Class<T> clazz, ParamsString params, String loadingMsg, HttpListener<T> l) {
        // Every bean request here is a POST, since BeanReqeust fixes the method.
        sendRequest(new BeanReqeust<T>(url, clazz), params, loadingMsg, l);
    }

    public void sendJsonObjectPost(ParamsString params, HttpListener<MyJsonObject> l) {
        sendJsonObjectPost(ConfigUrl.getUrl(), params, null, l);
    }

    public void sendJsonObjectPost(ParamsString params, String loadingMsg, HttpListener<MyJsonObject> l) {
        sendJsonObjectPost(ConfigUrl.getUrl(), params, loadingMsg, l);
    }

    public void sendJsonObjectPost(String url, ParamsString params, HttpListener<MyJsonObject> l) {
        sendJsonObjectPost(url, params, null, l);
    }

    public void sendJsonObjectPost(String url, ParamsString params, String loadingMsg, HttpListener<MyJsonObject> l) {
        sendRequest(new JsonObjectRequest(url, RequestMethod.POST), params, loadingMsg, l);
    }

    public void sendStringPost(ParamsString params, HttpListener<String> l) {
        // Always sent to the default url, never with a loading dialog.
        sendRequest(new StringRequest(ConfigUrl.getUrl(), RequestMethod.POST), params, null, l);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
