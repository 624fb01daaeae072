/*
 * Hosts the daily sign-in screen: the overrides supply layout and title, and onCreate hands the
 * activity and its data binding to MyDailyCheckVM.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM;

/**
 * 每日签到
 */

public class MyDailyCheckAct extends AbBackBindingActivity<StudentMyDailyCheckBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }






    @Override
    public int setContentView() {
        return R.layout.student_my_daily_check;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.everyday_sign);
    }

    private void initView() {
        // Nothing keeps or calls this view model afterwards, so the screen's behaviour comes only
        // from what its constructor sets up.
        MyDailyCheckVM myDailyCheckVM=new MyDailyCheckVM(this,binding);

    }

}
