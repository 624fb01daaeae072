/*
 * Exam score screen. It supplies the layout and title and passes the activity and its binding to
 * StudyExamineResultVM after the base onCreate has run.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM;

/**
 * 考试成绩
 */
public class StudyExamineResultAct extends AbBackBindingActivity<StudentStudyExamineResultBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StudyExamineResultVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_examine_result;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.exam_score);
    }
}
