/*
 * Base listener for PermissionBase requests: subclasses supply onSucceed. onFailed shows a dialog
 * whose positive button opens this app's details page in system settings. The host is the activity
 * given at construction, or the fragment's activity looked up again when the failure arrives.
 */
package com.yq008.basepro.applib.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

import java.util.List;

/**
 * 权限回调：子类只需实现onSucceed；被拒绝时弹框提示，可去应用设置页开启权限。
 */
public abstract class PermissionCallback implements PermissionListener {
    /** 申请权限的页面，匿名子类在onSucceed里用它跳转 */
    protected Activity activity;
    private Fragment mCallbackFragment;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    public PermissionCallback(Fragment fragment) {
        this.mCallbackFragment = fragment;
        // getActivity can be null here if the fragment is not attached, which is why hostActivity
        // asks again later.
        this.activity = fragment.getActivity();
    }

    private Activity hostActivity() {
        return activity != null ? activity
                : mCallbackFragment == null ? null : mCallbackFragment.getActivity();
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        final Activity act = hostActivity();
        // No dialog is shown for a missing or finishing activity.
        if (act == null || act.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(act)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，该功能无法使用，请到设置中开启权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI selects this app's own settings page.
                        intent.setData(Uri.fromParts("package", act.getPackageName(), null));
                        act.startActivity(intent);
                    }
                })
                .show();
    }
}
