/*
 * Asks for storage-write and audio-record permissions under request code 1005 through the
 * PermissionBase machinery, and keeps a process-wide flag that remembers a successful grant. Each
 * static Check overload returns true only once that flag is set. Otherwise it builds a request
 * whose callback sets the flag and returns false, so callers must call Check again later to see
 * the grant.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.permission.PermissionListener;

import java.util.List;

public class PermissionRecordAudio extends PermissionBase {
    public final static int PERMISSION_CODE = 1005;

    /**
     * Shared by every instance and both Check overloads; it is set only by the onSucceed callbacks
     * and never reset here.
     */
    private static boolean isYes = false;

    public PermissionRecordAudio(Activity activity, PermissionListener listener) {
        super(activity, listener);
    }

    public PermissionRecordAudio(Fragment fragment, PermissionListener listener) {
        super(fragment, listener);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
    }

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    public static boolean Check(final AppActivity fragment){
        if (isYes)
            return isYes;
        new PermissionRecordAudio(fragment, new PermissionCallback(fragment) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                isYes = true;
            }
        });
        return false;
    }

    public static boolean Check(final Fragment fragment){
        if (isYes)
            return isYes;
        new PermissionRecordAudio(fragment, new PermissionCallback(fragment) {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                isYes = true;
            }
        });
        return false;
    }
}
