/*
 * Holds click handlers for the online-learning menu, which the layout reaches through
 * binding.setLearn. Two handlers open the online-class screens, one opens the class list, and two
 * only show a toast with their label.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeClassicalCourseAct;
import com.yq008.partyschool.base.ui.worker.home.onlineclass.HomeOnlineClassAct;

public class MyLearnOnlineFragment extends AbBindingFragment<TeaLearnonlinesystemFragmentBinding> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout so its items can call the handlers below.
        binding.setLearn(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_learnonlinesystem_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }
    public void ZxktClick(View view) {
        HomeOnlineClassAct.actionStart(activity);
    }

    public void JpdbkClick(View view) {
        HomeClassicalCourseAct.actionStart(activity);
    }

    /**
     * Only shows a confirmation toast; no screen is opened.
     */
    public void wdscClick(View view) {
        MyToast.showOk("我的收藏");
    }

    public void kczbClick(View view) {
        MyToast.showOk("课程直播");
    }

    public void zxksClick(View view) {
        // Opens MyClassListAct without an intentType extra, so it falls back to 1 and tapping a
        // class leads to exam statistics.
        MyClassListAct.actionStart(activity);
    }
}
