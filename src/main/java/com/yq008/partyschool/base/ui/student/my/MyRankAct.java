/*
 * Hosts the ranking screen: layout and title come from the overrides, and onCreate builds MyRankVM
 * on the binding.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM;

/**
 * 排名
 */

public class MyRankAct extends AbBackBindingActivity<StudentMyRankBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_rank;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.rank);
    }

    private void initView() {
        // The view model is not stored or called again, so everything the screen does comes from
        // its constructor.
        MyRankVM myRankVM=new MyRankVM(this,binding);

    }
}
