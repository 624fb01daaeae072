/*
 * Hosts ScoreCheckStudentListFrgmt in a layout without a title bar and passes on the classId
 * string it was launched with, under the same Extra.classId key; if the intent has no such extra,
 * null is passed on.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.home.course.ScoreCheckStudentListFrgmt;

public class ScoreCheckStudentListAct extends AbBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ScoreCheckStudentListFrgmt.class,Extra.classId,getIntent().getStringExtra(Extra.classId));
    }

    @Override
    public int setContentView() {
        return R.layout.act_base_fragment_no_titlebar;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
