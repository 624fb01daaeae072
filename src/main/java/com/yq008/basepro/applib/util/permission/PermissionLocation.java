/*
 * Requests fine and coarse location together through PermissionBase at construction, using code
 * 1004.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 定位权限
 */
public class PermissionLocation extends PermissionBase {
    public final static int PERMISSION_CODE = 1004;

    public PermissionLocation(Activity activity, PermissionListener listener) {
        super(activity, listener);
    }

    public PermissionLocation(Fragment fragment, PermissionListener listener) {
        super(fragment, listener);
    }

    @Override
    public String[] getPermissions() {
        // onSucceed comes only when both are granted; granting coarse alone ends in onFailed, with
        // fine location in the denied list.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }
}
