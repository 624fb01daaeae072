/*
 * Shows the feedback form, which MyFeedBackVM runs through the binding, and adds a "我的意见" text
 * button to the title bar that opens MyFeedBackListAct. The button is made visible only when
 * user.isStutent() is true and is hidden otherwise.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM;

/**
 * 意见反馈
 */

public class MyFeedbackAct extends AbBackBindingActivity<StudentMyFeedbackBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFeedBackVM feedBackVM=new MyFeedBackVM(this,binding);
        // setRightText returns the view that receives the click listener, so the button works as
        // soon as it is visible.
        titleBar.setRightText("我的意见", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyFeedBackListAct.class);
            }
        });
        // The listener is attached for every user, and visibility alone decides whether
        // non-students can reach the list.
        if (user.isStutent()){
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }

    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.feedback);
    }
}
