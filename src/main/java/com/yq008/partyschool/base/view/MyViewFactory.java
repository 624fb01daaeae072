/*
 * Builds the white, bold text views used as right-hand title bar buttons, with an optional click
 * listener.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

/**
 * 视图生成
 */

public class MyViewFactory {
    Context context;

    public MyViewFactory(Context context) {
        this.context = context;
    }

    public TextView getRightBtnTextView(String text, View.OnClickListener listener) {
        TextView tv_rightBtn = new TextView(context);
        tv_rightBtn.setText(text);
        tv_rightBtn.getPaint().setFakeBoldText(true);
        tv_rightBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The size of 48 is set first so that AutoUtils.autoTextSize works from it.
        tv_rightBtn.setTextSize(48);
        AutoUtils.autoTextSize(tv_rightBtn);
        // With a null listener, as in the one-argument overload, the text view has no click
        // handler.
        if (listener != null)
            tv_rightBtn.setOnClickListener(listener);
        return tv_rightBtn;
    }

    public TextView getRightBtnTextView(String text) {
        return getRightBtnTextView(text, null);
    }
}
