/*
 * Screen for the student's wrong answers on their exam papers. It supplies the layout and title,
 * then hands the activity and its binding to StudyExamErrorVM once the base onCreate has run.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM;

/**
 * 我的试卷 错题
 */
public class StudyExamErrorAct extends AbBackBindingActivity<StudentStudyExamineErrorBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StudyExamErrorVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_examine_error;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_wrong_set);
    }
}
