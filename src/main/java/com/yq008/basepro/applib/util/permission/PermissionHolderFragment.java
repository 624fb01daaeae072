/*
 * Headless fragment that asks for permissions on PermissionBase's behalf. It keeps each listener
 * under its request code until the answer arrives, then sorts the answer into granted and denied
 * lists.
 */
package com.yq008.basepro.applib.util.permission;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.yq008.basepro.util.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 不显示界面的Fragment，替PermissionBase申请权限并收到结果
 */
public class PermissionHolderFragment extends Fragment {
    private final SparseArray<PermissionListener> listeners = new SparseArray<>();

    void request(String[] permissions, int requestCode, PermissionListener listener) {
        // A second request with the same code replaces the pending listener, so only the later
        // caller hears the result.
        listeners.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = listeners.get(requestCode);
        // The listener is removed before the callback, so each one hears a single result. A code
        // with no stored listener, as after the fragment is recreated, is ignored.
        listeners.remove(requestCode);
        if (listener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // the request was cancelled
            listener.onFailed(requestCode, denied);
        } else if (denied.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }
}
