/*
 * Group-only variant of the worker selection list. On confirm, it posts the selected department
 * ids on the RxManager event `SELECT_GROUP`.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.R;

public class ContactSelectGroupFragment extends ContactsMyGroupSelectWorkerListFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must be set before `super.onViewCreated` so the base class sees the group-only mode
        // while it builds the view.
        only_group = true;
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            String selectGroup = adapter.getSelectDepartmentIds();
            getRxManager().post("SELECT_GROUP", selectGroup);
        }
    }
}
