/*
 * The screen for practicing the wrong answers of one question bank. It reads qb_id from the
 * launching intent and then creates StudyPracticeExamErrorVM with itself and its binding.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM;

public class Study_PracticeError_Act extends AbBackBindingActivity<ActivityStudyPracticeErrorBinding> {
    public String qb_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null if the extra is absent. qb_id is set before the view model
        // is created.
        qb_id = getIntent().getStringExtra("qb_id");
        new StudyPracticeExamErrorVM(this,binding);

    }

    @Override
    public int setContentView() {
        return R.layout.activity_study__practice_error_;
    }

    @Override
    public String setTitle() {
        return "练习错题";
    }


}
