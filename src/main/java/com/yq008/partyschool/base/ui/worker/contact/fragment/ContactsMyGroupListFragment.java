/*
 * Organization list screen: the base class builds the view, then `initView` attaches a new
 * `ContactsMyGroupListAdapter` to it.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsMyGroupListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseMyGroupListFragment;

/**
 * 我的组织列表
 */
public class ContactsMyGroupListFragment extends ContactsBaseMyGroupListFragment<ContactsMyGroupListAdapter> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsMyGroupListAdapter());
    }
}
