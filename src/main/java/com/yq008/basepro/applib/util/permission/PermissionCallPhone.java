/*
 * Requests CALL_PHONE through PermissionBase as soon as it is constructed, and 1001 is the request
 * code the listener receives.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 拨打电话权限
 */
public class PermissionCallPhone extends PermissionBase {
    /**
     * This code is distinct from the other permission codes, since the holder fragment keeps one
     * pending listener per code.
     */
    public final static int PERMISSION_CODE = 1001;

    public PermissionCallPhone(Activity activity, PermissionListener listener) {
        super(activity, listener);
    }

    public PermissionCallPhone(Fragment fragment, PermissionListener listener) {
        super(fragment, listener);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }
}
