/*
 * Group advance-search list reused for SMS: the confirm button is relabelled and, instead of
 * adding to a group, opens the SMS send screen with the selected phone numbers under
 * "STRING_Conent".
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;

public class ContactsSMSAdvanceAdvanceSearchListFragment extends ContactsMyGroupAdvanceSearchListFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public void onClick(View v) {
        String phones = adapter.getSelectWorkerPhones();
        // A null phone string means nothing is selected; the screen stays open and shows an error.
        if (phones == null) {
            MyToast.showError("请选择要发送信息的教职工");
            return;
        } else
            openActivity(ContactsSMSSendAct.class, "STRING_Conent", phones);
    }
}
