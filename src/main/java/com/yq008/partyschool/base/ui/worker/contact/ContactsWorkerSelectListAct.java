/*
 * Shows the staff selection fragment for the group whose id came in the intent. It also puts an
 * advanced-search button on the title bar that opens the advanced search screen with the same
 * group id.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupSelectWorkerListFragment;

public class ContactsWorkerSelectListAct extends AbBackActivity {
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the click listener reads it later. A missing extra leaves it
        // null, and both the fragment and the search screen then get null.
        this.groupId = getIntent().getStringExtra("EXTRA_STRING_GROUP_ID");
        openFragment(ContactsMyGroupSelectWorkerListFragment.newInstance(groupId));
        titleBar.setRightText(getString(R.string.advanced_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 高级搜索
                openActivity(ContactsAdvanceSearchAct.class, "EXTRA_STRING_GROUP_ID", groupId);

            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.staff);
    }
}
