/*
 * Describes one item of the horizontal scroll row: image, title and badge text.
 */
package com.yq008.partyschool.base.utils.radio_utils;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * 水平滑动布局
 */

public class HorizontalBean {
    public int SelectedrousceId;//资源id
    public String title;//标题
    public int id;//id
    public Class aClass;
    public String kind;
    public String Method;
    public int textsize=AutoUtils.getWidthSize(40);
    /**
     * The default "0" keeps the badge hidden.
     */
    public String num="0";
}
