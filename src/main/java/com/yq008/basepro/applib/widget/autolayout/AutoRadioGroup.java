/*
 * RadioGroup that only forwards the two constructors, adding no behaviour or scaling of its own.
 */
package com.yq008.basepro.applib.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 屏幕适配的RadioGroup。布局尺寸用dp书写，由系统按密度换算（见AutoUtils）。
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
