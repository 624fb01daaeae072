/*
 * The screen for one practice session. It copies q_id, qb_id and status from the launching intent
 * into public fields, then creates StudyPratiiceVM with itself and its binding. From the list
 * screen, status is "2" for continue and "1" for restart.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM;

public class Practice_Test_Detail_Act extends AbBackBindingActivity<ActivityPracticeTestDetailBinding> {
    public String q_id;
    public String qb_id;
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q_id = getIntent().getStringExtra("q_id");
        qb_id = getIntent().getStringExtra("qb_id");
        status = getIntent().getStringExtra("status");
        // The fields are assigned before this line, so the view model can read them as soon as it
        // is built. No reference to it is kept here.
        new StudyPratiiceVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_practice__test__detail_;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.examination_questions);
    }


}
