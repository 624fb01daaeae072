/*
 * Requests CAMERA through PermissionBase as soon as it is constructed, and 1002 is the request
 * code the listener receives.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 相机权限
 */
public class PermissionCamera extends PermissionBase {
    /**
     * This code is distinct from the other permission codes, since the holder keeps one pending
     * listener per code.
     */
    public final static int PERMISSION_CODE = 1002;

    public PermissionCamera(Activity activity, PermissionListener listener) {
        super(activity, listener);
    }

    public PermissionCamera(Fragment fragment, PermissionListener listener) {
        super(fragment, listener);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }
}
