/*
 * Inflates layouts with the application context. root only supplies layout parameters because the
 * view is never attached to it, and the views get the application theme rather than an activity's.
 */
package com.yq008.basepro.util;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.App;

/**
 * 用应用Context加载布局
 */
public class InflaterHelper {
    private static final InflaterHelper instance = new InflaterHelper();

    public static InflaterHelper getInstance() {
        return instance;
    }

    public View inflate(@LayoutRes int layout, ViewGroup root) {
        return LayoutInflater.from(App.getContext()).inflate(layout, root, false);
    }
}
