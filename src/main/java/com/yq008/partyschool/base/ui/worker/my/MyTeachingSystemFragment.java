/*
 * Shows the teaching system menu and binds itself into the layout as its teach variable, so each
 * click handler opens one screen. The screens are course arrangement through the Act constant,
 * then evaluation, class attendance, attendance deduction, student style and questionnaires. Four
 * of them start through the target's actionStart with the hosting activity.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databinding.TeaMyteachingsystemFragmentBinding;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationAct;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireListAct;

public class MyTeachingSystemFragment extends AbBindingFragment<TeaMyteachingsystemFragmentBinding> {

    @Override
    public int setContentView() {
        return R.layout.tea_myteachingsystem_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's click bindings call the handlers below through this reference, so it must
        // be set before any click can work.
        binding.setTeach(this);
    }

    //课程安排
    public void kcapClick(View view) {
        activity.openActivity(Act.CourseIndexAct);
    }

    //教学评价
    public void jxpjClick(View view) {
        HomeEvaluationAct.actionStart(activity);
    }

    //课堂考勤
    public void kqzkClick(View view) {
        HomeAttendanceClassListAct.actionStart(activity);
    }

    //考勤扣分
    public void kqkfClick(View view) {
        HomeAttendanceClassListByDeductionAct.actionStart(activity);
    }

    //学员风采
    public void xyfcClick(View view) {
        // Unlike the other handlers, this one builds its own Intent so that it can add the string
        // extra userType "1". It starts that Intent through the fragment's openActivity.
        openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "1"));
    }

    //问卷调查
    public void wjdcClick(View view) {
        HomeQuestionnaireListAct.actionStart(activity);
    }

}
