/*
 * Opens a local file in an office app by starting an explicit activity whose package and class are
 * hard-coded, with extras that set the open mode and ask for a close broadcast. openFile returns
 * true only when the file exists and startActivity does not throw. If that app is missing, the
 * user is offered a dialog that opens a download page; any other failure is logged, and either way
 * the method returns false.
 */
package com.yq008.partyschool.base.utils.wps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.yq008.basepro.applib.imagepicker.util.ProviderUtil;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.widget.dialog.DialogClickListener;

import java.io.File;

/**
 * Wps的api
 */

public class WpsApi {


    public  boolean openFile(final Activity act,String path) {
        boolean result = true;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("OpenMode", "Normal"); // 打开模式
        bundle.putBoolean("SendCloseBroad", true); // 关闭时是否发送广播
        bundle.putString("ThirdPackage", act.getPackageName()); // 第三方应用的包名
        bundle.putBoolean("ClearTrace", true);// 清除打开记录
        // NEW_TASK lets the viewer run in its own task apart from the caller's.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
        File file = new File(path);
        if (file != null && file.exists()) {
            try {
                Uri uri = null;
                // From Android N on, passing a file URI to another app is refused, so a
                // FileProvider content URI is used and read access is granted to the receiving
                // app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(act, ProviderUtil.getFileProviderName(act), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setData(uri);
                intent.putExtras(bundle);

                act.startActivity(intent);
            } catch (Exception e) {
                // ActivityNotFoundException means no activity matched the hard-coded component, so
                // the user is offered the download instead of a log entry.
                if (e instanceof ActivityNotFoundException) {
                    new MyDialog(act).showCancleAndSure("您尚未安装WPS，是否立即去下载安装？", "取消", "去下载", new DialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            Uri url = Uri.parse("http://mo.wps.cn/office-for-android/android.html");
                            i.setData(url);
                            act.startActivity(i);
                        }
                    });
                    // The result is false even if the user goes on to download, since the file was
                    // not opened.
                    result = false;
                } else {
                    Log.e("--------------" + e.toString());
                    result = false;
                }
            }
        } else {
            // A missing file never starts any activity.
            System.out.println("文件为空或者不存在");
            result = false;
        }
        return result;
    }
}
