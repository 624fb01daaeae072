/*
 * Search-result variant of the add-to-group fragment. It keeps the inherited group-id reading and
 * button wiring, but the confirm click opens ContactsSMSSendAct with the selected phone numbers
 * instead of posting "addToGroup".
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;

public class ContactsSearchSMSSendListFragment extends ContactsMyGroupSearchAddListFragment {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    /**
     * 是否需要多选
     */
    @Override
    public boolean isSelect() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Null comes back when no row is selected, and then only the error toast is shown.
        String phones = adapter.getSelectWorkerPhones();
        if (phones == null) {
            MyToast.showError("请选中要发送的教职工");
            return;
        } else
            openActivity(ContactsSMSSendAct.class, "STRING_Conent", phones);

    }

}
