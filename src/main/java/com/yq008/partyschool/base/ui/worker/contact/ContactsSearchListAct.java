/*
 * Hosts contact search results. It picks one of five ContactsBaseSearchListFragment types from
 * boolean flags in the launch intent and copies the extras that type needs into its arguments. The
 * flags are checked in a fixed order and the first true one wins. With no flag set, the plain
 * search fragment gets only "STRING_Conent".
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupAdvanceSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupSearchAddListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSAdvanceAdvanceSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSearchSMSSendListFragment;

public class ContactsSearchListAct extends AbBackActivity {

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContactsBaseSearchListFragment fragment;
        Bundle bundle = new Bundle();
        // Checked in order: SEARCH_ADD_GROUP, SEARCH_ADVANCE_ADD_GROUP, SEARCH_SEND_SMS,
        // SEARCH_ADVANCE_SEND_SMS. If two are set, the earlier one decides.
        if (getIntent().getBooleanExtra("SEARCH_ADD_GROUP", false)) {// 添加部门成员
            fragment = new ContactsMyGroupSearchAddListFragment();
            bundle.putString("EXTRA_STRING_GROUP_ID", getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"));
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            fragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_ADVANCE_ADD_GROUP", false)) {// 添加部门成员高级搜索
            fragment = new ContactsMyGroupAdvanceSearchListFragment();
            bundle.putString("EXTRA_STRING_GROUP_ID", getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"));
            bundle.putString("EXTRA_DUTY_ID", getIntent().getStringExtra("EXTRA_DUTY_ID"));
            bundle.putString("EXTRA_DEPARTMENT_ID", getIntent().getStringExtra("EXTRA_DEPARTMENT_ID"));
            bundle.putString("EXTRA_STRING_SEX", getIntent().getStringExtra("EXTRA_STRING_SEX"));
            fragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_SEND_SMS", false)) {//搜索结果发短信
            fragment = new ContactsSearchSMSSendListFragment();
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            fragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_ADVANCE_SEND_SMS", false)) {//高级搜索发短信
            fragment = new ContactsSMSAdvanceAdvanceSearchListFragment();
            bundle.putString("EXTRA_DUTY_ID", getIntent().getStringExtra("EXTRA_DUTY_ID"));
            bundle.putString("EXTRA_DEPARTMENT_ID", getIntent().getStringExtra("EXTRA_DEPARTMENT_ID"));
            bundle.putString("EXTRA_STRING_SEX", getIntent().getStringExtra("EXTRA_STRING_SEX"));
            fragment.setArguments(bundle);
        } else {// 搜索
            // Fallback when no flag is set: a plain search on the "STRING_Conent" text.
            fragment = new ContactsBaseSearchListFragment();
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            fragment.setArguments(bundle);
        }
        // Every branch attaches its arguments before this point, so the fragment always has its
        // bundle when opened.
        openFragment(fragment);
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }
}
