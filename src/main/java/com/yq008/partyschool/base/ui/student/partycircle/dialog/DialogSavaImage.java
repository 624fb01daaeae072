/*
 * Reuses the header-background dialog layout with its single action relabelled "保存图片". A tap calls
 * the supplied OnClickListener and then closes the dialog. The window is centred and 65% of the
 * screen wide.
 */
package com.yq008.partyschool.base.ui.student.partycircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;

public class DialogSavaImage extends Dialog {

    private Context mContext;
    DialogSavaImage.OnClickListener listener;

    /**
     * listener is called without a null check when the action is tapped, so a non-null one is
     * required.
     */
    public DialogSavaImage(Context context,DialogSavaImage.OnClickListener listener) {
        super(context, R.style.comment_dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_party_circle_edit_header_bg);
        initWindowParams();
        initView();
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 720 px wide screen gives a 468 px dialog after the int cast.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    private void initView() {
        TextView tv_edit_pic = (TextView)findViewById(R.id.tv_edit_pic);
        // Setting the label has to come after setContentView in onCreate, because only then can
        // findViewById find the view.
        tv_edit_pic.setText("保存图片");

        tv_edit_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
                dismiss();
            }
        });


    }

    public interface OnClickListener{
        void onClick();

    }

}
