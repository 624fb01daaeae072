/*
 * Dialog without a title bar or window background whose content is replaced on each call.
 * showLoading, showCancle and showCancleAndSure each set their own layout, rebind tvMsg to that
 * layout's message view and show the dialog if it is not already visible, so one instance can go
 * from loading to a message. Buttons are wired through setOnClickView, which dismisses before
 * calling the listener.
 */
package com.yq008.basepro.applib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.widget.dialog.DialogClickListener;

/**
 * 通用对话框：加载中、单按钮提示、取消/确定两按钮提示。
 */
public class MyDialog extends Dialog {
    /**
     * "1"表示强制更新，此时不允许点击外部取消
     */
    private String mustUpdate;
    /**
     * Message view of whichever layout was set last. It is null until a show method runs, so
     * setTextMsg called before that does nothing.
     */
    private TextView tvMsg;

    public MyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // A transparent window background means only the layout's own background is drawn.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public MyDialog(Context context, String mustUpdate) {
        this(context);
        this.mustUpdate = mustUpdate;
        // Any other value, null included, keeps the default touch-outside behaviour.
        if ("1".equals(mustUpdate)) {
            setIsCancelOut(false);
        }
    }

    /**
     * 显示加载框
     *
     * @param msg 提示文字，可为""
     */
    public void showLoading(String msg) {
        setContentView(R.layout.app_dialog_loading);
        tvMsg = (TextView) findViewById(R.id.tv_dialog_msg);
        setTextMsg(msg);
        showSafely();
    }

    /**
     * 更新加载框的文字，如进度
     */
    public void setTextMsg(String msg) {
        if (tvMsg != null) {
            tvMsg.setText(msg);
            // A null or empty message hides the view instead of leaving an empty text in the
            // loading layout.
            tvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 只有一个按钮的提示框，按钮默认关闭对话框
     */
    public MyDialog showCancle(String msg) {
        return showCancle(msg, null);
    }

    public MyDialog showCancle(String msg, final DialogClickListener onButton) {
        setContentView(R.layout.app_dialog_msg);
        tvMsg = (TextView) findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(msg);
        // With a null listener the button only dismisses the dialog.
        setOnClickView(R.id.btn_mid, onButton);
        showSafely();
        return this;
    }

    public MyDialog showCancleAndSure(String msg, String cancelText, String sureText, DialogClickListener onSure) {
        return showCancleAndSure(null, msg, cancelText, sureText, onSure);
    }

    public MyDialog showCancleAndSure(String title, String msg, String cancelText, String sureText, DialogClickListener onSure) {
        setContentView(R.layout.app_dialog_msg_sure);
        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvMsg = (TextView) findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(msg);
        TextView cancel = (TextView) findViewById(R.id.btn_dialog_cancel);
        TextView sure = (TextView) findViewById(R.id.btn_dialog_sure);
        // Null texts keep the labels defined in the layout.
        if (cancelText != null) cancel.setText(cancelText);
        if (sureText != null) sure.setText(sureText);
        // Cancel gets no listener, so it only dismisses.
        setOnClickView(R.id.btn_dialog_cancel, null);
        setOnClickView(R.id.btn_dialog_sure, onSure);
        showSafely();
        return this;
    }

    /**
     * 给对话框里的一个控件设置点击事件，点击后关闭对话框再回调
     */
    public MyDialog setOnClickView(int viewId, final DialogClickListener l) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means a listener that calls one of the show methods again
                    // is not closed afterwards by this dismiss.
                    dismiss();
                    if (l != null) l.onClick(v);
                }
            });
        }
        return this;
    }

    /**
     * 点击外部是否取消
     */
    public void setIsCancelOut(boolean isCancelOut) {
        setCanceledOnTouchOutside(isCancelOut);
    }

    /**
     * show() is skipped when the dialog is already visible, so switching content on an open dialog
     * is safe to repeat.
     */
    private void showSafely() {
        if (!isShowing()) {
            show();
        }
    }
}
