/*
 * Requests write and read external storage together through PermissionBase at construction, using
 * code 1003. The listener hears onSucceed only when both are granted.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 存储权限
 */
public class PermissionSD extends PermissionBase {
    /**
     * This code is unique among the permission codes, so pending listeners in the holder do not
     * replace each other.
     */
    public final static int PERMISSION_CODE = 1003;

    public PermissionSD(Activity activity, PermissionListener listener) {
        super(activity, listener);
    }

    public PermissionSD(Fragment fragment, PermissionListener listener) {
        super(fragment, listener);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }
}
