/*
 * Shared helper around system services reached through the application context: the soft keyboard,
 * the external storage root and the status bar height.
 */
package com.yq008.basepro.util;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yq008.basepro.App;

/**
 * 软键盘、SD卡路径、状态栏高度等小工具
 */
public class AppHelper {
    private static final AppHelper instance = new AppHelper();

    public static AppHelper getInstance() {
        return instance;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) App.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideSoftInput(View view) {
        // Hiding needs a window token, so a null view does nothing.
        if (view != null) imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideSoftInput(Activity activity) {
        // Uses the focused view's token; when nothing has focus, nothing is hidden.
        if (activity != null && activity.getCurrentFocus() != null) {
            hideSoftInput(activity.getCurrentFocus());
        }
    }

    public void showSoftInput() {
        // This toggles rather than shows, so a keyboard that is already open gets hidden by this
        // call.
        imm().toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public int getStatusBarHeight() {
        int id = App.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is missing, and the height is then
        // reported as 0.
        return id > 0 ? App.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
