/*
 * Builds a confirmation dialog with a message and two buttons, sized to the screen width less a
 * margin and not closed by outside touches. Either button first dismisses the dialog; the confirm
 * button then calls both the HintDialogBack and the HindBackSuerNot callbacks if they are set,
 * while the cancel button calls only HindBackSuerNot.NOT.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

public class HintDialog implements View.OnClickListener {
    public Dialog dialog;
    public TextView btn_sure;
    public TextView detlete;
    public TextView head_text;
    private float density;
    private HintDialogBack adp_chip;
    private HindBackSuerNot hindBackSuerNot;

    public void setHindBackSuerNot(HindBackSuerNot hindBackSuerNot) {
        this.hindBackSuerNot = hindBackSuerNot;
    }

    public HintDialog(Activity context) {
        dialog = new Dialog(context, R.style.all_diog);
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Density is kept for pxtodp, which the width calculation below needs.
        density = metric.density;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.hint_dialog, null);
        head_text = (TextView) view.findViewById(R.id.hinttv);
        btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        detlete = (TextView) view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        // 设置当前dialog的屏幕位置以及大小
        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Example: on a screen 1080 pixels wide at density 3, pxtodp(50) gives 150, so the dialog
        // is 930 pixels wide.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 设置dialog的宽度为屏幕宽度减去50dp
        lp.width = display.getWidth() - pxtodp(50);
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);
        // The back key can still close the dialog, and closing it that way calls neither callback.
        dialog.setCanceledOnTouchOutside(false);

        btn_sure.setOnClickListener(this);
        detlete.setOnClickListener(this);
    }

    public void setHead_text(String head_text) {
        this.head_text.setText(head_text);
    }

    /**
     * A null argument leaves that button's layout text in place, so either label can be changed
     * alone.
     */
    public void setBtnText(String str_no, String str_ok) {
        if (str_ok != null)
            btn_sure.setText(str_ok);
        if (str_no != null)
            detlete.setText(str_no);

    }


    /**
     * Multiplies by the screen density and adds 0.5 so the cast rounds to nearest: 50 at density
     * 1.5 gives 75.5, stored as 75.
     */
    public int pxtodp(float value) {
        return (int) (value * density + 0.5f);
    }


    public void onListener(HintDialogBack adapter_chip) {
        this.adp_chip = adapter_chip;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callbacks run means a callback that shows the dialog again is not
        // undone by this click.
        dialog.dismiss();
        if (v.getId() == R.id.btn_sure) {
            if (adp_chip != null) {
                adp_chip.Back();
            }
            if (hindBackSuerNot != null) {
                // Both listeners run on confirm, HintDialogBack first.
                hindBackSuerNot.Back();
            }
        } else if (v.getId() == R.id.cancel) {

            if (hindBackSuerNot != null) {
                hindBackSuerNot.NOT();
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface HintDialogBack {
        public void Back();

    }

    public interface HindBackSuerNot {
        public void Back();

        public void NOT();
    }

}
