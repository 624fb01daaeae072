/*
 * Plain staff list: the base worker list fragment is handed a ContactsWorkerListAdapter when the
 * view is created and does the loading and display.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

/**
 * 教职工 列表
 */
public class ContactsWorkerListFragment extends ContactsBaseWorkerListFragment<ContactsWorkerListAdapter> {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsWorkerListAdapter());
    }
}
