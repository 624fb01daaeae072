/*
 * Staff select list reused for SMS sending. The list, the count label and the reset-on-reload
 * behaviour are inherited. The confirm button is relabelled, search is flagged "SEARCH_SEND_SMS",
 * and confirm opens ContactsSMSSendAct with the selected phones instead of posting addToGroup.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;

/**
 * 短信发送,全局人员列表
 */
public class ContactsSMSWorkerSelectListFragment extends ContactsMyGroupSelectWorkerListFragment {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));

    }

    @Override
    public Intent getIntentExtraParmas(Intent i) {
        // Replaces the parent's extras entirely, so the search intent carries neither the group id
        // nor "SEARCH_ADD_GROUP".
        return i.putExtra("SEARCH_SEND_SMS", true);

    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }



    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }


    @Override
    public void onClick(View v) {
        // Overrides the parent's addToGroup request; no group request or refresh event is sent
        // from this screen.
        String phones = adapter.getSelectWorkerPhones();

        if (phones == null) {
            MyToast.showError("请选择要发送短信的教职工");
            return;
        } else
            openActivity(ContactsSMSSendAct.class, "STRING_Conent", phones);
    }
}
