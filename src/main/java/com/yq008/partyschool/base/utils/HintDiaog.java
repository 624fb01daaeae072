/*
 * Shows a two-button confirmation dialog with a message. The constructor builds the dialog once
 * from an inflated layout. setText and setBtn_Text fill its views, and show displays it. Either
 * button first calls the matching method of the supplied onClick callback, sure or not, and then
 * dismisses the dialog, so the callback runs while the dialog is still showing.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 提示弹框 ， 左右2个按钮 弹框提示
 */
public class HintDiaog implements View.OnClickListener {

    /**
     * May be null; clicks then only dismiss the dialog.
     */
    private onClick click;
    public Dialog dialog;
    public TextView btn_cancel, btn_sure, hinttv;

    public HintDiaog(Activity context, onClick onclick) {
        this.click = onclick;
        init(context);
    }


    // 设置dialog是否能被取消，默认能取消
    public void setCancelable(boolean cancle) {
        dialog.setCancelable(cancle);
    }

    private void init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.senddialog, null);
        btn_cancel = ((TextView) view.findViewById(R.id.cancel));
        btn_sure = ((TextView) view.findViewById(R.id.btn_sure));
        hinttv = ((TextView) view.findViewById(R.id.hinttv));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 75 percent of the display width, truncated to int: on a 1080-pixel-wide
        // display, 1080 * 0.75 gives 810.
        lp.width = (int) (display.getWidth() * 0.75); // 设置宽度, 不设置无法撑开
        // The bottom offset is zeroed only when the window gravity is already BOTTOM; any other
        // gravity is left as the window provides it.
        if (lp.gravity == Gravity.BOTTOM) {
            lp.y = 0;// 设置Dialog距离底部的距离	0为紧贴底边
        }
        dialog.getWindow().setAttributes(lp);
    }


    public void setText(String text) {
        hinttv.setText(text);
    }

    public void setBtn_Text(String left_text, String right_text) {
        btn_cancel.setText(left_text);
        btn_sure.setText(right_text);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared with those of the inflated layout; a click from any other view does
        // nothing and leaves the dialog open.
        if (id == R.id.btn_sure) {
            if (click != null) {
                click.sure();
            }
            dismiss();

        } else if (id == R.id.cancel) {
            if (click != null) {
                click.not();
            }
            dismiss();

        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface onClick {
        void sure();

        void not();
    }
}
