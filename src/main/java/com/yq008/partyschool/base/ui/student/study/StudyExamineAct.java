/*
 * Exam-taking screen. It reads the EXAM_TYPE extra to decide whether the exam uses a countdown,
 * then hands the activity and its binding to StudyExamineVM.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM;

/**
 * 考试中
 */
public class StudyExamineAct extends AbBackBindingActivity<StudentStudyExamineBinding> {

    /**
     * Public flag that is true only when the EXAM_TYPE extra is exactly "1".
     */
    public boolean isCountDown;//是否倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1：倒计时 其他：不倒计时
        isCountDown= "1".equals(getIntent().getStringExtra("EXAM_TYPE"));
        // isCountDown is already assigned when StudyExamineVM is constructed.
        new StudyExamineVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_examine;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.examination_questions);
    }
}
