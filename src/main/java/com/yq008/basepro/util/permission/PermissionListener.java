/*
 * Callback pair for a permission request: one method gets the granted permissions and one the
 * denied, each with the request code.
 */
package com.yq008.basepro.util.permission;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 权限申请结果回调
 */
public interface PermissionListener {
    void onSucceed(int requestCode, @NonNull List<String> grantPermissions);

    void onFailed(int requestCode, @NonNull List<String> deniedPermissions);
}
