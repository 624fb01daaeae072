/*
 * Runs a permission check as soon as a subclass is built. If every permission from getPermissions
 * is granted, onSucceed is called at once. Otherwise the whole list is requested through a
 * PermissionHolderFragment, found or added under a fixed tag, which then reports to the listener.
 * This happens inside the constructor, so subclass overrides run before subclass fields are set
 * and must not depend on them.
 */
package com.yq008.basepro.applib.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.yq008.basepro.util.permission.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请：构造时立即检查getPermissions()，都已授予时直接回调onSucceed，
 * 否则以getPermissCode()为请求码申请，结果由一个不显示的Fragment收到后回调监听。
 */
public abstract class PermissionBase {
    private static final String HOLDER_TAG = "com.yq008.basepro.permission";

    protected PermissionBase(Activity activity, PermissionListener listener) {
        request(activity, null, listener);
    }

    protected PermissionBase(Fragment fragment, PermissionListener listener) {
        request(fragment.getActivity(), fragment, listener);
    }

    public abstract String[] getPermissions();

    public abstract int getPermissCode();

    private void request(Activity activity, Fragment fragment, PermissionListener listener) {
        String[] permissions = getPermissions();
        int code = getPermissCode();
        // The activity is used first; the fragment's context is used only when no activity is
        // available. With neither, nothing happens and the listener is never called.
        Context context = activity != null ? activity : fragment == null ? null : fragment.getContext();
        if (context == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            if (listener != null) {
                // The success list is a fresh copy of all the requested permissions.
                listener.onSucceed(code, new ArrayList<>(Arrays.asList(permissions)));
            }
            return;
        }
        FragmentManager fm = null;
        if (fragment != null && fragment.isAdded()) {
            // An attached fragment hosts the holder in its child manager; otherwise the activity's
            // support manager is used.
            fm = fragment.getChildFragmentManager();
        } else if (activity instanceof FragmentActivity) {
            fm = ((FragmentActivity) activity).getSupportFragmentManager();
        }
        if (fm == null || fm.isDestroyed()) {
            // no fragment manager to hear the answer: ask anyway, the host gets the result
            if (activity != null) {
                // On this path the listener is never called; the result goes to the activity's own
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, permissions, code);
            }
            return;
        }
        PermissionHolderFragment holder = (PermissionHolderFragment) fm.findFragmentByTag(HOLDER_TAG);
        if (holder == null) {
            holder = new PermissionHolderFragment();
            // Committing now attaches the holder before request, which needs an attached fragment
            // to ask for permissions.
            fm.beginTransaction().add(holder, HOLDER_TAG).commitNowAllowingStateLoss();
        }
        // All the listed permissions are requested again, including ones already granted.
        holder.request(permissions, code, listener);
    }
}
