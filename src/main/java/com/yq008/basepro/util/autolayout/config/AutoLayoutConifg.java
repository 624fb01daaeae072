/*
 * Reports the screen size in pixels for design-to-screen scaling, falling back to the 1080 by 1920
 * design size when no application context exists.
 */
package com.yq008.basepro.util.autolayout.config;

import android.util.DisplayMetrics;

import com.yq008.basepro.App;

/**
 * 屏幕适配配置：设计稿宽度1080px，按屏幕实际宽度换算。
 */
public class AutoLayoutConifg {
    /**
     * 设计稿宽度、高度（px）
     */
    public static final int DESIGN_WIDTH = 1080;
    public static final int DESIGN_HEIGHT = 1920;
    private static final AutoLayoutConifg instance = new AutoLayoutConifg();

    public static AutoLayoutConifg getInstance() {
        return instance;
    }

    private DisplayMetrics metrics() {
        // Metrics are read on each call, so a rotation or configuration change shows up in later
        // calls.
        return App.getContext() == null ? null : App.getContext().getResources().getDisplayMetrics();
    }

    public int getScreenWidth() {
        DisplayMetrics m = metrics();
        return m == null ? DESIGN_WIDTH : m.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics m = metrics();
        return m == null ? DESIGN_HEIGHT : m.heightPixels;
    }
}
