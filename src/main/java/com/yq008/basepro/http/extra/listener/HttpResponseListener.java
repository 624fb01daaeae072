/*
 * Bridges the HTTP layer's OnResponseListener to an app-level HttpListener, adding a loading
 * dialog, error toasts and failure logging. With an activity and a dialog message, onStart shows
 * the activity's dialog, onFinish dismisses it, and cancelling the dialog cancels the request.
 * onSucceed sends response codes above 400 to onFailed when an activity is present. onFailed logs
 * the request URL, and the parameters when logging is on, shows a toast unless the callback drives
 * its own loading layout, then passes the failure on.
 */
package com.yq008.basepro.http.extra.listener;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.NotFoundCacheError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.extra.EncryptHelper;
import com.yq008.basepro.http.rest.OnResponseListener;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.tools.MultiValueMap;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.widget.Toast;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpResponseListener<T> implements OnResponseListener<T> {

    private HttpListener<T> callback;
    private AbHttpActivity mActivity;
    Request<?> mRequest;
    /**
     * Set only by the first constructor when the activity is non-null, so onStart can use
     * mActivity whenever this is non-null.
     */
    String dialogMsg;
    /**
     * Request parameters kept only for failure logging; filled only when logging is on and the
     * method carries a body.
     */
    MultiValueMap<String, Object> params;

    public HttpResponseListener(AbHttpActivity mActivity, final Request<?> mRequest, HttpListener<T> callback,
                                String dialogMsg, boolean cancelable) {
        this.mActivity = mActivity;
        this.mRequest = mRequest;
        if (Log.isPrint && mRequest.getRequestMethod().allowRequestBody()) {
            params = mRequest.getParamKeyValues();
        }
        if (mActivity != null) {
            if (dialogMsg != null) {
                this.dialogMsg = dialogMsg;
                mActivity.getDialog().setCancelable(cancelable);
                mActivity.getDialog().setCanceledOnTouchOutside(cancelable);
                // When the dialog is cancelable, dismissing it by the back key or an outside touch
                // cancels the request.
                mActivity.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mRequest.cancel();
                    }
                });
            }
        }

        this.callback = callback;

    }

    /**
     * No activity and no dialog: only the callbacks and failure logging run, and nothing is shown
     * or dismissed.
     */
    public HttpResponseListener(final Request<?> mRequest, HttpListener<T> callback) {
        this.mRequest = mRequest;
        if (Log.isPrint && mRequest.getRequestMethod().allowRequestBody()) {
            params = mRequest.getParamKeyValues();
        }

        this.callback = callback;

    }

    /**
     * 正则方式　获取网页中的标题
     */
    public String getTitle(String html) {
        // Joins every <title>...</title> match in order, then strips the tags, e.g.
        // "<title>A</title>x<title>B</title>" gives "AB". No match gives an empty string. The dot
        // does not cross line breaks, so a title split over lines is not found.
        List<String> list = new ArrayList<>();
        String title = "";
        String rexTag = "<title>.*?</title>";

        Pattern pTag = Pattern.compile(rexTag);
        Matcher mTag = pTag.matcher(html);
        while (mTag.find()) {
            String str = mTag.group();
            list.add(str);
        }
        for (int i = 0; i < list.size(); i++) {
            title += list.get(i);
        }
        return outTag(title);
    }

    public String outTag(String text) {
        // Removes each shortest <...> span, so "<b>hi</b>" becomes "hi".
        return text.replaceAll("<.*?>", "");
    }

    /**
     * 请求开始
     */
    @Override
    public void onStart(int what) {
        if (callback != null) callback.onRequestStart();
        // The callback runs first, then the dialog. The dialog is skipped if it is already showing
        // or the activity is finishing.
        if (dialogMsg != null && !mActivity.getDialog().isShowing() && !mActivity.isFinishing()) {
            mActivity.getDialog().showLoading(dialogMsg);
        }

    }

    /**
     * 请求完毕
     */
    @Override
    public void onFinish(int what) {

        if (mActivity != null) {
            if (mActivity.getDialog().isShowing() && !mActivity.isFinishing()) {
                mActivity.getDialog().dismiss();
            }
        }
    }

    /**
     * 成功回调
     */
    @Override
    public void onSucceed(int what, Response<T> response) {
        int categroy = response.getHeaders().getResponseCode();
        // Only codes above 400 take this path, and only when an activity is present. The success
        // callback below is then skipped, so only the failure callback fires.
        if (categroy > 400 && mActivity != null) {
            // A code of exactly 400 still counts as success. For 404 this shows "错误码:404", then
            // onFailed runs with the same response and may add its own error toast.
            Toast.show("错误码:" + categroy);
            onFailed(what, response);
            return;
        }
        if (callback != null)
            callback.onSucceed(what, response.get());
    }

    /**
     * 失败回调
     */
    @Override
    public void onFailed(int what, Response<T> response) {
        Exception e = response.getException();
        if (Log.isPrint) {
            if (EncryptHelper.getInstance().isEnable()) {
                if (params != null) {
                    // Serializes the parameter map with Gson and reads its "mSource" member. If
                    // that member is absent, getAsJsonObject returns null and nothing is logged
                    // below.
                    JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(params)).getAsJsonObject()
                            .getAsJsonObject("mSource");
                    if (jsonObject != null) {
                        if (jsonObject.has("params")) {
                            // getAsString on a JsonArray needs exactly one element; that string is
                            // decrypted and trimmed before logging.
                            String encrypData = jsonObject.getAsJsonArray("params").getAsString();
                            String decrypData = EncryptHelper.getInstance().decrypt(encrypData).trim();
                            Log.i("```请求失败", response.request().url() + ";参数" + decrypData);
                        } else {
                            Log.i("```请求失败", response.request().url() + ";参数" + jsonObject.toString());
                        }
                    }
                } else {
                    Log.i("```请求失败", response.request().url() + "\nexception:" + e);
                }
            } else {
                if (params != null) {
                    JsonObject asJsonObject = new JsonParser().parse(new Gson().toJson(params)).getAsJsonObject()
                            .getAsJsonObject("mSource");
                    if (asJsonObject != null) {
                        Log.i("```请求失败", response.request().url() + ";参数" + asJsonObject.toString());
                    } else {
                        Log.i("```请求失败", response.request().url());
                    }
                } else {
                    Log.i("```请求失败", response.request().url());
                }
            }

        }
        // HttpCallBackWithLoadingLayout shows errors in its layout, so it gets no toast. Every
        // other callback gets one, and so does a null callback.
        if (!(callback instanceof HttpCallBackWithLoadingLayout)) {
            if (e instanceof NetworkError) {  // 网络不好
                Toast.show("请检查网络。");
            } else {
                String msg;
                if (e instanceof TimeoutError) {
                    msg = "请求超时，网络不好或者服务器不稳定。";
                } else if (e instanceof UnKnownHostError) {
                    msg = "未发现指定服务器。";
                } else if (e instanceof URLError) {
                    msg = "URL错误。";
                } else if (e instanceof NotFoundCacheError) {
                    msg = "没有发现缓存。";
                } else if (e instanceof ProtocolException) {
                    msg = "系统不支持的请求方式。";
                } else {
                    // Reached for any other exception type, and also when getException returns
                    // null.
                    msg = "服务器出错：" + response.responseCode();
                }
                Toast.show(msg);
            }
        }
        // Runs after logging and toasts; the callback gets the same exception and response.
        if (callback != null)
            callback.onFailed(what, e, response);
    }
}
