/*
 * Shows a dialog with a title and a single confirm button. The layout's content area is hidden, so
 * only the title set by show is visible. The constructor sizes the window to the display width
 * minus 50 units scaled by pxtodp. A tap on the confirm button, the only view given this listener,
 * closes the dialog.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 提就助手弹出框
 */
public class OkCheck implements View.OnClickListener {
    public Dialog dialog;
    public TextView tv_title, tv_sure;
    public LinearLayout content;
    private float density;

    public OkCheck(Activity context) {
        dialog = new Dialog(context, R.style.all_diog);
        DisplayMetrics metric = new DisplayMetrics();//获得屏幕信息  方便适配
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        density = metric.density;//得到屏幕密度
        View view = LayoutInflater.from(context).inflate(R.layout.pop_integral, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        content = (LinearLayout) view.findViewById(R.id.content);
        // Hidden at construction and never made visible again by this class.
        content.setVisibility(View.GONE);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        dialog.setContentView(view);
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth() - pxtodp(50);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);
    }

    /**
     * 根据当前屏幕密度将给定的dp值换算为像素值
     *
     * @param pxValue dp值
     * @return 换算后的像素值
     */
    public int pxtodp(float pxValue) {
        // Adding 0.5 before truncation rounds to nearest: at density 3.0, 50 gives 150.5, stored
        // as 150.
        return (int) (pxValue * density + 0.5f);

    }


    public void show(String title) {
        tv_title.setText(title);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The view is not checked, since tv_sure is the only view registered with this listener.
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
