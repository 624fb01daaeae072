/*
 * Hosts the score-check screens in a frame layout, opens the class list fragment as soon as it is
 * created, and sets no title text of its own.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;

public class ScoreCheckIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ScoreCheckClassListFrgmt.class);
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
