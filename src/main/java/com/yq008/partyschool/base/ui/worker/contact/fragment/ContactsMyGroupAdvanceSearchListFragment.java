/*
 * Advanced search variant: builds `advancedSearch` parameters from the duty, department and sex
 * passed in the arguments. Without arguments, only the action name is sent.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import com.yq008.basepro.http.extra.request.ParamsString;

//高级搜索
public class ContactsMyGroupAdvanceSearchListFragment extends ContactsMyGroupSearchAddListFragment {

    @Override
    public ParamsString getSearchParams() {
        ParamsString searchParams = new ParamsString("advancedSearch");
        if (getArguments() != null) {
            searchParams.add("p_zw", getArguments().getString("EXTRA_DUTY_ID"));
            searchParams.add("de_id", getArguments().getString("EXTRA_DEPARTMENT_ID"));
            searchParams.add("sex", getArguments().getString("EXTRA_STRING_SEX"));
        }
        return searchParams;
    }
}
