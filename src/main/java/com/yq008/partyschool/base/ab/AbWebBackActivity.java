/*
 * Gives a back-button screen a WebView made in code: initWebView creates it in a given container
 * with JavaScript and DOM storage on, keeps link navigation inside it and forwards page titles to
 * the onReceivedTitle hook. The back key walks the page history first, and onDestroy detaches and
 * destroys the view.
 */
package com.yq008.partyschool.base.ab;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 带返回按钮、内容是网页的页面基类：子类在onCreate里调initWebView(容器)，再用web加载。
 * 网页里能后退时返回键先后退网页。
 */
public abstract class AbWebBackActivity extends AbBackActivity {

    public WebView web;

    /**
     * 新建WebView放进容器（填满），打开JS和本地存储，链接在本页内打开
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(ViewGroup container) {
        // Until this runs, web is null; onKeyDown and onDestroy check for that.
        web = new WebView(this);
        container.addView(web, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                AbWebBackActivity.this.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * 网页标题到了；默认不改页面标题
     */
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is used only when the page history has an earlier entry; otherwise the Activity
        // handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && web != null && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (web != null) {
            ViewGroup parent = (ViewGroup) web.getParent();
            if (parent != null) {
                // The view is removed from its parent before destroy, and the field is cleared so
                // no later call reaches a destroyed WebView.
                parent.removeView(web);
            }
            web.destroy();
            web = null;
        }
        super.onDestroy();
    }
}
