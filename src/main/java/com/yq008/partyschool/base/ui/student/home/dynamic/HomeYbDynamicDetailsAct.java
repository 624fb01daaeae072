/*
 * Shows one news item's HTML in a WebView. onCreate prepares the web container, reads pt_id from
 * the intent and posts getNewsDetail. A successful reply is loaded as HTML, and its pt_name
 * replaces the title bar text, which starts as the intent's title extra.
 */
package com.yq008.partyschool.base.ui.student.home.dynamic;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.stu_dynamic.DataDynamicNewsDetail;

public class HomeYbDynamicDetailsAct extends AbWebBackActivity {
    private String pt_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView((ViewGroup) findView(R.id.webContent));
        // pt_id must be read before getDetails runs, because that request sends it as the pt_id
        // parameter.
        pt_id = getIntent().getStringExtra("pt_id");
        getDetails();
    }

    private void getDetails() {
        sendBeanPost(DataDynamicNewsDetail.class, new ParamsString(API.Method.getNewsDetail)
                        .add(API.Params.pt_id, pt_id),
                new HttpCallBack<DataDynamicNewsDetail>() {
                    @Override
                    public void onSucceed(int what, DataDynamicNewsDetail bean) {
                        // An unsuccessful reply is ignored, so the page stays empty and the title
                        // keeps the intent's value.
                        if (bean.isSuccess()) {
                            initContent(bean.data);
                        }
                    }
                });
    }

    private void initContent(DataDynamicNewsDetail.DataBean data) {
        // loadDataWithBaseURL keeps any '#' or '%' in the content.
        web.loadDataWithBaseURL(null, data.pc_content, "text/html", "UTF-8", null);
        // The server's pt_name overrides the title taken from the intent in setTitle.
        titleBar.setTitle(data.pt_name);
        // The chrome client only logs the titles the WebView reports; the title bar keeps pt_name.
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.e("title", title);
            }
        });
    }


    @Override
    public int setContentView() {
        return R.layout.student_home_web;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }
}
