/*
 * Hosts a web page and lets its scripts drive native features: the chrome client tracks the page
 * title and load progress and answers file-chooser requests, and the activity registers itself as
 * the JavaScript object "web". Page calls arrive on a non-UI thread, so most bridge methods move
 * their work to the UI thread with runOnUiThread before touching the title bar or starting
 * activities. Answers go back to the page by loading "javascript:" URLs built from a callback name
 * the page supplied earlier. The fields time, mothed, mothd, comment, handler and runnable are
 * shared across bridge calls, timers, activity results and back navigation. A non-empty comment
 * makes back navigation ask for confirmation first.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionCamera;
import com.yq008.basepro.util.permission.PermissionListener;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.WebRightBean;
import com.yq008.partyschool.base.databean.common.WebTimerBean;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;

import org.json.JSONObject;

import java.util.List;

public class WebJsAct extends WebAct {
    /**
     * Only title and url are set, so the other extras fall back to their defaults when read; for
     * example watermarkFlag reads as true in isAddWatermark.
     */
    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.openActivity(intent);
    }

    /**
     * Opened for a result, so the RESULT_OK set in getNewPwd reaches the caller's onActivityResult
     * under this requestCode.
     */
    public static void actionStart(AppActivity activity, String title, Boolean isAddParameter, String url, int requestCode) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isAddParameter", isAddParameter);
        activity.openActivityForResult(requestCode, intent);
    }

    /**
     * The flag is stored as watermarkFlag; false makes isAddWatermark return false whatever the
     * parent would choose.
     */
    public static void actionStart(AppActivity activity, String title, String url, boolean flag) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("watermarkFlag", flag);
        activity.openActivity(intent);
    }

    /**
     * isNoTitle is stored under the key "c" and isAddId under "isAddId".
     */
    public static void actionStart(AppActivity activity, String title, String url, Boolean isAddId, Boolean isNoTitle) {
        Intent intent = new Intent(activity, WebJsAct.class);
        intent.putExtra("title", title);
        intent.putExtra("isAddId", isAddId);
        intent.putExtra("url", url);
        intent.putExtra("c", isNoTitle);
        activity.openActivity(intent);
    }

    /**
     * True while a page is loading and cleared at the first progress of 100, so the comment reset
     * at completion runs once per load.
     */
    private Boolean isLoad = true;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Progress below 100 means a page is loading. The warning comment is cleared, and
                // any pending countdown or delayed callback is cancelled and dropped, so handler
                // and runnable stay null until getTestTime or DelayedTimer creates new ones.
                if (newProgress < 100) {
                    comment = "";
                    if (handler != null && runnable != null) {
                        handler.removeCallbacks(runnable);
                        handler = null;
                        runnable = null;
                    }
                    isLoad = true;
                }

                // Progress can report 100 more than once for one load; isLoad limits the reset to
                // the first report.
                if (newProgress == 100) {
                    if (isLoad) {
                        comment = "";
                        isLoad = false;
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each new title also hides the right button, so a button or countdown set up by
                // the previous page does not stay on screen.
                titleBar.setTitle(title);
                titleBar.getRightTextView().setVisibility(View.GONE);

            }

            protected void openFileChooser(ValueCallback uploadMsg,
                                           String acceptType) {
                // The callback is kept in mUploadMessage so that onActivityResult can hand it the
                // picked image under FILECHOOSER_RESULTCODE; the chooser offers only images.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }


            // For Lollipop 5.0+ Devices
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // A callback left from an earlier chooser is answered with null first, so that
                // request ends with no file before the new one is stored.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // createIntent builds the picker from the page's own accept settings. If no
                // activity can handle it, the callback is dropped and false tells the WebView that
                // no chooser was shown.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    uploadMessage = null;
                    Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                           String acceptType, String capture) {
                // Same flow as the two-argument variant; the capture argument is ignored and only
                // images are offered.
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(
                        Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"),
                        FILECHOOSER_RESULTCODE);
            }

            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // Single-argument variant: it stores the callback and opens the same image picker
                // under FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            }


        });
        // Only methods marked @JavascriptInterface can be called from page scripts, and they run
        // on the WebView's bridge thread rather than the UI thread.
        web.addJavascriptInterface(this, "web");

    }

    /**
     * mUploadMessage holds the single-Uri callback and uploadMessage the Uri-array callback; each
     * is cleared after one answer so a result is delivered only once.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * The request codes 100, 2 and QRCODE 3 must stay distinct, because onActivityResult branches
     * on them.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;

    private static final int QRCODE = 3;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Lollipop and later only REQUEST_SELECT_FILE is handled here; parseResult gives null
        // when the user cancels, which the page reads as no file chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                uploadMessage = null;
            }
        }
        else if (requestCode == FILECHOOSER_RESULTCODE)
        {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a result without data passes null, so the page is still
            // answered.
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }

        // Checked apart from the file branches, so the scanner result is handled on every SDK
        // level; mothd is the page callback stored by scanQrcode.
        if (requestCode == QRCODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Without extras the callback gets the literal "android"; with mothd "onScan" this
                // loads javascript:onScan("android").
                if (bundle == null) {
                    String qrMothed = "javascript:" + mothd + "(\"android\")";
                    web.loadUrl(qrMothed);
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    // 扫码内容作为JS字符串字面量传入，需转义
                    String qrMothed = "javascript:" + mothd + "(" + JSONObject.quote(String.valueOf(result)) + ")";
                    Log.e("js", qrMothed);
                    web.loadUrl(qrMothed);
                } else if (bundle.getInt("result_type") == 2) {
                    com.yq008.basepro.widget.Toast.show("扫码失败");
                }
            } else {
                String qrMothed = "javascript:" + mothd + "(\"android\")";
                web.loadUrl(qrMothed);
            }
        }

    }

    /**
     * ************************************************************************************************************
     * <p>
     * WEB调用原生方法 @JavascriptInterface
     */


    /*关闭Activity*/
    @JavascriptInterface
    public void getNewPwd(String json) {
        // The result is set before finishing so the caller receives RESULT_OK; finish itself is
        // posted to the UI thread.
        this.setResult(RESULT_OK);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebJsAct.this.finish();
            }
        });

    }

    @JavascriptInterface
    public void forgetPwdRe() {
        // Finishes without setting a result, so the caller gets the default result code.
        Log.d(getClass().getName(), "重置密码回调成功");

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebJsAct.this.finish();
            }
        });

    }



    /*隐藏标题栏*/
    @JavascriptInterface
    public void hideTitle() {
        // The null check runs on the bridge thread; the try only covers posting the task, not
        // errors thrown later inside run.
        if (titleBar != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleBar.setVisibility(View.GONE);
                    }
                });

            } catch (Exception e) {
                Log.e("hideTitle", e.toString());
            }
        }


    }

    @JavascriptInterface
    public void telPhone(String phone) {
        if (phone != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only onSucceed is overridden, so nothing happens when permission is
                        // denied. ACTION_DIAL opens the dialer with the number filled in, for
                        // example tel:12345, and does not place the call.
                        new PermissionCallPhone(activity, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }


    /*设置标题栏右侧按钮*/
    @JavascriptInterface
    public void creatTopBtn(String rightJson) {
        Gson gson = new Gson();
        // Gson returns null for null or empty input, which skips the rest; malformed JSON throws
        // here, before the try.
        final WebRightBean rightBean = gson.fromJson(rightJson, WebRightBean.class);

        if (rightBean != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleBar.getRightTextView().setText(rightBean.getTitle());
                        titleBar.getRightTextView().setVisibility(View.VISIBLE);
                        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The click calls the page function named by method with no
                                // arguments; for example, "share" loads javascript:share().
                                String jsMothed = "javascript:" + rightBean.getMethod() + "()";
                                web.loadUrl(jsMothed);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }

    @JavascriptInterface
    public void finishAct() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * time holds seconds left for getTestTime, a delay in milliseconds for DelayedTimer, and the
     * value passed to page callbacks. mothed names the page function those callbacks and the
     * warning dialog call.
     */
    private long time;
    private String mothed;

    /*接受考试时间和回调函数*/
    @JavascriptInterface
    public void getTestTime(String rightJson) {
        Gson gson = new Gson();
        final WebRightBean rightBean = gson.fromJson(rightJson, WebRightBean.class);
        if (rightBean != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-numeric time throws inside this UI-thread task, outside the reach
                        // of the surrounding try.
                        time = Long.parseLong(rightBean.getTime());
                        Log.e("开始轮循", time + "");
                        mothed = rightBean.getMethod();
                        // The new handler and task are stored in the shared fields, so
                        // onProgressChanged can cancel this countdown when the next page starts
                        // loading.
                        handler = new Handler();
                        runnable = null;
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                String timestr = "";
                                // The count drops before formatting, so the first tick at delay 0
                                // already shows one second less. For example, 3725 becomes 3724,
                                // which formats to "1：2：4" and displays as "1时2分4秒". A zero hour
                                // or minute part is left out.
                                WebJsAct.this.time--;
                                String time = formatLongToTimeStr(WebJsAct.this.time);

                                String[] split = time.split("：");
                                if (!"0".equals(split[0])) {
                                    timestr = split[0] + "时";
                                }
                                if (!"0".equals(split[1])) {
                                    timestr += split[1] + "分";
                                }
                                timestr = timestr + split[2] + "秒";

                                // At 0 the page function gets 0, for example javascript:submit(0),
                                // and the label reads "考试结束". Nothing is posted after that, so the
                                // loop ends.
                                if (WebJsAct.this.time > 0) {
                                    titleBar.getRightTextView().setText("倒计时:" + timestr);
                                    handler.postDelayed(this, 1000);

                                } else {
                                    web.loadUrl("javascript:" + mothed + "(" + WebJsAct.this.time + ")");
                                    titleBar.getRightTextView().setText("考试结束");
                                }
                            }
                        };
                        handler.postDelayed(runnable, 0);
                        titleBar.getRightTextView().setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }

    }

    /**
     * The text passed back to the DelayedTimer callback when its delay expires.
     */
    private String params;

    @JavascriptInterface
    public void DelayedTimer(final String strJson) {
        Gson gson = new Gson();
        final WebTimerBean timerBean = gson.fromJson(strJson, WebTimerBean.class);
        if (timerBean != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Here time is a delay in milliseconds for postDelayed; 0 or less
                        // schedules nothing. A pending task is removed first, so at most one
                        // delayed callback is outstanding.
                        time = Long.parseLong(timerBean.getTime());
                        mothed = timerBean.getMethod();
                        params = timerBean.getParams();
                        if (time > 0) {
                            if (handler != null && runnable != null) {
                                handler.removeCallbacks(runnable);
                            }
                            handler = new Handler();
                            runnable = null;
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // The check happens when the delay ends and reads the shared
                                    // fields, which a later bridge call may have changed. params
                                    // is wrapped in single quotes: method "next" with params "a1"
                                    // loads javascript:next('a1').
                                    if (!"".equals(mothed) && WebJsAct.this.time > 0) {
                                        // 延时到期后要回调的方法
                                        web.loadUrl("javascript:" + mothed + "('" + params + "')");
                                    }
                                }
                            };
                            handler.postDelayed(runnable, time);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }

    }

    @JavascriptInterface
    public void scanQrcode(final String json) {
        Gson gson = new Gson();
        final WebRightBean rightBean = gson.fromJson(json, WebRightBean.class);

        if (rightBean != null) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mothd is kept for the QRCODE branch of onActivityResult, and the title
                        // is passed on to the scanner screen.
                        mothd = rightBean.getMethod();
                        final String mothdTitle = rightBean.getTitle();
                        new PermissionCamera(WebJsAct.this, new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent intent = new Intent(activity, ScanCodeAct.class);
                                intent.putExtra("title", mothdTitle);
                                startActivityForResult(intent, QRCODE);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.e("rightJson", e.toString());
            }
        }
    }


    /**
     * The default handler and countdown task tick like the one in getTestTime but set no end
     * label. onProgressChanged clears both to null once a load reports progress below 100, and
     * getTestTime and DelayedTimer replace them.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            String timestr = "";
            WebJsAct.this.time--;
            String time = formatLongToTimeStr(WebJsAct.this.time);

            String[] split = time.split("：");
            if (!"0".equals(split[0])) {
                timestr = split[0] + "时";
            }
            if (!"0".equals(split[1])) {
                timestr += split[1] + "分";
            }
            timestr = timestr + split[2] + "秒";

            if (WebJsAct.this.time > 0) {
                titleBar.getRightTextView().setText("倒计时:" + timestr);
                handler.postDelayed(this, 1000);

            } else {
                web.loadUrl("javascript:" + mothed + "(" + WebJsAct.this.time + ")");
            }
        }
    };

    boolean flag = false;

    /**
     * A non-empty value makes back navigation show it in a confirmation dialog. setDialogComment
     * sets it, and each page load resets it to "".
     */
    private String comment;

    /**
     * Name of the scanner callback, kept apart from mothed so a scan does not replace the timer
     * callback.
     */
    String mothd = "";

    @JavascriptInterface
    public void setDialogComment(String comment) {
        // Stored directly on the bridge thread with no UI post; it stays in force until the next
        // page load clears it.
        this.comment = comment;
        flag = true;

    }

    @JavascriptInterface
    public void setRightText(String rightJson) {
        Gson gson = new Gson();
        final WebRightBean rightBean = gson.fromJson(rightJson, WebRightBean.class);

        // The right view is read on the bridge thread and then changed on the UI thread. The icon
        // replaces the background, while any text set earlier stays.
        final TextView tvBtn = titleBar.getRightTextView();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvBtn.setBackgroundResource(R.mipmap.party_circle_more_menu_icon);
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mothed = "javascript:" + rightBean.getMethod() + "()";
                        web.loadUrl(mothed);
                    }
                });
            }
        });


    }

    /**
     * Splits seconds into hours, minutes and seconds joined by a full-width colon, which the
     * countdown tasks split on. For example, 3725 gives minute 62 and second 5, then hour 1 and
     * minute 2, so "1：2：5".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second > 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        Log.e("time", strtime);
        return (strtime);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, opens the dialog while a comment is set, and false reports the
        // event as unhandled. Otherwise the right button is hidden before normal handling.
        if (!"".equals(comment)) {
            showWarmDialog();
            return false;
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean isCloseActivity() {
        // Tells the parent whether it may close without asking: only when the comment is empty.
        return "".equals(comment);
    }

    @Override
    public void BackButtonListener(View view) {
        // The parent's back handling runs first, then the dialog is shown when a comment is set.
        super.BackButtonListener(view);
        if (!"".equals(comment)) {

            showWarmDialog();
        }
    }

    @Override
    public void finish() {
        // Every finish path hides the right button first.
        titleBar.getRightTextView().setVisibility(View.GONE);
        super.finish();
    }

    private void showWarmDialog() {
        getMyDialog().showCancleAndSure("提示", comment, "取消", "确定", new DialogClickListener() {
            @Override
            public void onClick(View view) {
                titleBar.getRightTextView().setVisibility(View.GONE);
                // The given listener sends the current count to the timer callback, for example
                // javascript:submit(120) with 120 seconds left, and then finishes.
                String mothd = "javascript:" + WebJsAct.this.mothed + "(" + WebJsAct.this.time + ")";
                Log.e("结束轮循返回的值", time + "");
                web.loadUrl(mothd);
                finish();
            }
        });
    }

    @JavascriptInterface
    public void locoBack() {

        // Same as finishAct, but without the try around the post.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }


    @Override
    protected boolean isAddWatermark() {
        // With no watermarkFlag extra the default true defers to the parent; false turns the
        // watermark off.
        return getIntent().getBooleanExtra("watermarkFlag", true) ? super.isAddWatermark() : false;
    }
}
