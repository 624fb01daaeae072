/*
 * Shows the logistics management screen and hands itself to the layout as its logistics variable,
 * so the layout's clicks can call the two handlers below. One opens the catering booking screen
 * and the other opens the accommodation screen, both through the hosting activity.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaMylogisticsmanagementFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

public class MyLogisticsFragment extends AbBindingFragment<TeaMylogisticsmanagementFragmentBinding> {

    @Override
    public int setContentView() {
        return R.layout.tea_mylogisticsmanagement_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this the layout's click expressions would have nothing to call.
        binding.setLogistics(this);
    }

    //餐饮订餐
    public void ycdjClick(View view) {
        activity.openActivity(EatingIndexAct.class);
    }

    //住宿安排
    public void zsapClick(View view) {
        activity.openActivity(StayIndexAct.class);
    }
}
