/*
 * Relays a scan: it starts the capture screen at once, passing on its own extras. When that screen
 * returns, it hands the same result code and data to its caller and closes. It has no layout of
 * its own.
 */
package com.yq008.partyschool.base.ui.student.home.scancode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yq008.partyschool.base.ab.AbBackActivity;

/**
 * 扫码页：打开扫码界面，把扫码结果原样交回给打开本页的页面
 * （extras：result_type 1成功/2失败，成功时result_string为扫到的文字；取消时不带数据）。
 * Intent可带title作标题。
 */
public class ScanCodeAct extends AbBackActivity {
    private static final int REQUEST_SCAN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start. After the activity is recreated the capture screen is already
        // open and its result still arrives, so starting it again would stack a second one.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, CaptureActivity.class);
            // 扫码界面需要的参数（如测试时给定的扫码内容）一并带过去
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivityForResult(intent, REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes only go to super, and they leave this page open.
        if (requestCode == REQUEST_SCAN) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public int setContentView() {
        // 界面由扫码页提供
        return 0;
    }

    @Override
    public String setTitle() {
        String title = getIntent().getStringExtra("title");
        return TextUtils.isEmpty(title) ? "扫一扫" : title;
    }
}
