/*
 * Contacts tab with entry buttons for trainees, staff, my groups, group chat and SMS sending. The
 * trainee button is shown only to admins, head teachers or teachers. Each list button opens
 * ContactsListAct with a page title string under "EXTRA_STRING_PAGE_TITLE"; the SMS button opens
 * ContactsSMSIndexAct. Setting up the view also opens ContactsWorkerListFragment.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct;

/**
 * 通讯录 tab
 */
public class TabContactsFragment extends AbFragment implements View.OnClickListener {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // Hidden only when all three permission flags are false; any one of them makes the trainee
        // entry visible.
        if (!worker.permission.isAdmin&&!worker.permission.isHeadTeacher&&!worker.permission.isTeacher){
            view.findViewById(R.id.tv_student).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.tv_student).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_student).setOnClickListener(this);

        view.findViewById(R.id.tv_student).setOnClickListener(this);
        view.findViewById(R.id.tv_worker).setOnClickListener(this);
        view.findViewById(R.id.tv_myGroup).setOnClickListener(this);
        view.findViewById(R.id.tv_group).setOnClickListener(this);
        view.findViewById(R.id.tv_sendSms).setOnClickListener(this);
        // Runs on every view creation, right after the buttons are wired.
        openFragment(ContactsWorkerListFragment.class);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_tab_contacts_fragment;
    }

    @Override
    protected String setTitle() {
        return "通讯录";
    }

    @Override
    public void onClick(View v) {
        // The four list buttons share one activity and differ only by the title string passed in;
        // an id that matches none of the branches does nothing.
        int i = v.getId();
        if (i == R.id.tv_student) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.trainee));

        } else if (i == R.id.tv_worker) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.un_personnel));

        } else if (i == R.id.tv_myGroup) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.my_group));

        } else if (i == R.id.tv_sendSms) {
            openActivity(ContactsSMSIndexAct.class);

        } else if (i == R.id.tv_group) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.group_chat));

        }

    }
}
