/*
 * Shows a web page in the web view that initWebView sets up, taking the title, address and display
 * flags from the Intent that the two starters fill. The title bar shows the passed title, or the
 * page's own title when none was passed.
 */
package com.yq008.partyschool.base.ui.common.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;

/**
 * 网页页面：Intent带title（标题）和url（地址）。
 * 可选：isAddId 在地址后加 /id/用户id，c 为true时不显示标题栏，isAddWatermark 为false时不加水印。
 */
public class WebAct extends AbWebBackActivity {

    /**
     * Leaves isAddWatermark unset, so isAddWatermark() treats it as true.
     */
    public static void actionStart(AppActivity activity, String title, String url) {
        Intent intent = new Intent(activity, WebAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.openActivity(intent);
    }

    /**
     * @param isAddWatermark 是否在网页上加用户水印（外部网站为false）
     */
    public static void actionStart(AppActivity activity, String title, String url, boolean isAddWatermark) {
        Intent intent = new Intent(activity, WebAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isAddWatermark", isAddWatermark);
        activity.openActivity(intent);
    }

    /**
     * 实际加载的地址
     */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView((ViewGroup) findView(R.id.webContent));
        Intent intent = getIntent();
        if (intent.getBooleanExtra("c", false) && titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
        url = intent.getStringExtra("url");
        // A missing address loads an empty one instead of passing null.
        if (url == null) {
            url = "";
        }
        if (intent.getBooleanExtra("isAddId", false) && user != null) {
            // Only with a logged-in user: address X becomes X/id/42 for user id 42.
            url = url + "/id/" + user.id;
        }
        web.loadUrl(url);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // 没有传标题时用网页自己的标题
        if (TextUtils.isEmpty(getIntent().getStringExtra("title")) && !getIntent().getBooleanExtra("c", false)) {
            // A title bar hidden by c is never given a title.
            setPageTitle(title);
        }
    }

    @Override
    protected boolean isAddWatermark() {
        // No watermark without a user, whatever the extra says.
        return user != null && getIntent().getBooleanExtra("isAddWatermark", true);
    }

    @Override
    public int setContentView() {
        return R.layout.web_act;
    }

    @Override
    public String setTitle() {
        String title = getIntent().getStringExtra("title");
        // Empty rather than null when no title is passed; onReceivedTitle then fills it in.
        return title == null ? "" : title;
    }
}
