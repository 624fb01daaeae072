/*
 * Worker list limited to people outside the user's organization.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

//非本组织人员
public class ContactUnPersonnelFragment extends ContactsBaseWorkerListFragment<ContactsWorkerListAdapter> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before `super.onViewCreated` so the base class uses this mode while setting up.
        notOrg = "1";
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsWorkerListAdapter());
    }
}
