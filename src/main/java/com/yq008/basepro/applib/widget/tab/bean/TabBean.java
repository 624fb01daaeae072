/*
 * Plain mutable holder whose constructor stores its four arguments as given in public fields, with
 * no checks.
 */
package com.yq008.basepro.applib.widget.tab.bean;

import android.support.v4.app.Fragment;

/**
 * 底部导航的一个标签：页面、文字和普通/选中图标
 */
public class TabBean {
    public Fragment fragment;
    public String text;
    public int iconNormal;
    public int iconSelected;

    public TabBean(Fragment fragment, String text, int iconNormal, int iconSelected) {
        this.fragment = fragment;
        this.text = text;
        this.iconNormal = iconNormal;
        this.iconSelected = iconSelected;
    }
}
