/*
 * Resolves a colour resource id to an ARGB int through ContextCompat and the application context.
 */
package com.yq008.basepro.util;

import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;

import com.yq008.basepro.App;

/**
 * 颜色资源取值
 */
public class ColorUtil {
    public static int getColor(@ColorRes int res) {
        return ContextCompat.getColor(App.getContext(), res);
    }
}
