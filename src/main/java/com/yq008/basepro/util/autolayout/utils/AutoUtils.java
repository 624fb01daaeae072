/*
 * Scales design pixels by the ratio of screen size to design size; integer division truncates the
 * result.
 */
package com.yq008.basepro.util.autolayout.utils;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;

/**
 * 把设计稿上的px换算成屏幕px。
 */
public class AutoUtils {

    public static int getWidthSize(int designPx) {
        // On a screen 720 pixels wide, 100 design px gives 100 * 720 / 1080 = 66.
        return designPx * AutoLayoutConifg.getInstance().getScreenWidth() / AutoLayoutConifg.DESIGN_WIDTH;
    }

    public static int getHeightSize(int designPx) {
        return designPx * AutoLayoutConifg.getInstance().getScreenHeight() / AutoLayoutConifg.DESIGN_HEIGHT;
    }

    /**
     * 宽高两种换算中较大的一个
     */
    public static int getWidthSizeBigger(int designPx) {
        // On a 1080 by 2160 screen, 100 design px gives 100 by width and 112 by height, so the
        // result is 112.
        return Math.max(getWidthSize(designPx), getHeightSize(designPx));
    }

    /**
     * 设计稿1px对应的屏幕宽度，至少为1
     */
    public static float getWidth1px() {
        // On a screen 720 pixels wide, the ratio 0.67 is raised to 1.
        return Math.max(1f, AutoLayoutConifg.getInstance().getScreenWidth() / (float) AutoLayoutConifg.DESIGN_WIDTH);
    }

    /**
     * 适配一个控件树。本项目的布局用dp/sp书写，已由系统按密度换算，这里无需再改动尺寸。
     */
    public static void auto(View view) {
    }

    /**
     * 适配字体大小。布局用sp书写，无需再改动。
     */
    public static void autoTextSize(TextView textView) {
    }
}
