/*
 * Presents three rating choices in a popup 500 units wide and reports taps back through
 * CommentsUnPopListener. The constructor inflates the flip layout, routes all three TextViews to
 * this class's onClick, and restores full window opacity on dismiss. Checked marks the current
 * choice with a red dot. onClick and Checked share one index scheme: 0 is praise, 1 is general and
 * 2 is negative review.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

//评价未完成
public class CommentsUnFlipPopupWindow extends PopupWindow implements
        View.OnClickListener {
    private TextView tv_negativeReview;
    private TextView tv_general;
    private TextView tv_praise;

    private CommentsUnPopListener listener;

    /**
     * Kept for the dismiss callback, which needs an Activity to reset background alpha.
     */
    private Activity act;

    public CommentsUnFlipPopupWindow(Context mContext) {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        act = (Activity) mContext;
        View conentView = LayoutInflater.from(act).inflate(R.layout.pop_student_teachingevaluation_comment_un_flip, null);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(AutoUtils.getWidthSize(500));

        setContentView(conentView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        tv_negativeReview = (TextView) conentView.findViewById(R.id.tv_negativeReview);
        tv_general = (TextView) conentView.findViewById(R.id.tv_general);
        tv_praise = (TextView) conentView.findViewById(R.id.tv_praise);

        tv_negativeReview.setOnClickListener(this);
        tv_general.setOnClickListener(this);
        tv_praise.setOnClickListener(this);

        // Resets background alpha to 1 whenever the popup closes, so a caller that dimmed the
        // activity while showing it gets full opacity back.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
    }

    /**
     * Highlights one option: index 0 marks tv_praise, 1 marks tv_general, and any other value
     * marks tv_negativeReview. The remaining two options get the gray dot.
     */
    public void Checked(Activity act,int index) {
        Drawable img_us = act.getResources().getDrawable(
                R.mipmap.point_gray);
        Drawable img_se = act.getResources().getDrawable(
                R.mipmap.point_red);
        // setCompoundDrawables draws with the bounds already set on the drawable, so both 25-unit
        // squares must be sized first or the dots would not appear.
        img_us.setBounds(0, 0, AutoUtils.getWidthSize(25), AutoUtils.getWidthSize(25));
        img_se.setBounds(0, 0, AutoUtils.getWidthSize(25), AutoUtils.getWidthSize(25));

        if (index == 0) {
            tv_negativeReview.setCompoundDrawables(img_us, null, null, null);
            tv_general.setCompoundDrawables(img_us, null, null, null);
            tv_praise.setCompoundDrawables(img_se, null, null, null);

        } else if (index == 1) {
            tv_negativeReview.setCompoundDrawables(img_us, null, null, null);
            tv_general.setCompoundDrawables(img_se, null, null, null);
            tv_praise.setCompoundDrawables(img_us, null, null, null);
        } else {
            tv_negativeReview.setCompoundDrawables(img_se, null, null, null);
            tv_general.setCompoundDrawables(img_us, null, null, null);
            tv_praise.setCompoundDrawables(img_us, null, null, null);
        }
    }

    public interface CommentsUnPopListener {
        void onNext(Integer index);
    }

    public void setCommentsUnFlipPopListener(CommentsUnPopListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the tapped view to the shared index; for example, tv_general sends onNext(1).
     * setCommentsUnFlipPopListener must be called before any tap, because the listener is invoked
     * without a null check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_negativeReview) {
            listener.onNext(2);
        } else if (id == R.id.tv_general) {
            listener.onNext(1);
        } else if (id == R.id.tv_praise) {
            listener.onNext(0);
        }
    }
}
