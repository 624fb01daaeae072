/*
 * Shows a fixed-width popup confirming that an evaluation was submitted: the constructor inflates
 * the flip layout and configures the window once, and setMsg then writes the have_evaluation
 * string followed by one rating label.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

//评价完成
public class CommentsOkFlipPopupWindow extends PopupWindow {
    private TextView tv_commentOk;

    private Context mContext;

    //评价状态
    private String[] ass_comments = new String[]{"好评", "一般", "差评"};

    public CommentsOkFlipPopupWindow(Context context) {
        mContext = context;
        View conentView = LayoutInflater.from(context).inflate(R.layout.pop_student_teachingevaluation_comment_ok_flip, null);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(AutoUtils.getWidthSize(270));

        tv_commentOk = (TextView) conentView.findViewById(R.id.tv_commentOk);

        setContentView(conentView);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable background, together with focus and outside touch, lets a tap
        // outside the popup or the back key dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void setMsg(int flag) {
        // flag indexes ass_comments: 0 gives 好评, 1 gives 一般 and 2 gives 差评. Any other value throws
        // ArrayIndexOutOfBoundsException.
        tv_commentOk.setText(mContext.getResources().getString(R.string.have_evaluation) + ass_comments[flag]);
    }
}
