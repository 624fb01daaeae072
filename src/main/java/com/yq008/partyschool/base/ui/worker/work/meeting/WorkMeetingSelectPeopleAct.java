/*
 * Copies the launch extras into public fields and opens the participant list fragment, which gets
 * the group id and whether ids should be returned. When started through actionStart, no extras are
 * passed, so IS_OFFICE and the return flag are false and the three strings are null.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.constant.Extra;

/**
 * 选择参与人员act
 */

public class WorkMeetingSelectPeopleAct extends AbBackActivity {
    /**
     * Public so the hosted fragment or other code can read the launch values from the activity.
     */
    public String id;
    public String type;
    public String apply_info_id;
    public boolean IS_OFFICE;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, WorkMeetingSelectPeopleAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IS_OFFICE = getIntent().getBooleanExtra("is_office", false);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        apply_info_id = getIntent().getStringExtra("apply_info_id");
        // The fragment fills the common_fragment layout returned by setContentView.
        openFragment(WorkmeetingSelectPeopleListFragment.newInstance(getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"), getIntent().getBooleanExtra(Extra.isReturnId, false)));
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.select_participant);
    }

}
