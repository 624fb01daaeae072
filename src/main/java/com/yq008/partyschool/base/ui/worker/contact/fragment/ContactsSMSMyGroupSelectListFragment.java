/*
 * Lets the user pick members from their own groups as SMS recipients. The list is built with a
 * select adapter that reports to this fragment, and each selection change rewrites the count
 * label. The confirm button asks the adapter for the selected phones and opens ContactsSMSSendAct
 * with them under "STRING_Conent". If no phones are selected, an error toast is shown.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsMyGorupWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseMyGroupListFragment;

/**
 * 发送短信 群列表
 */
public class ContactsSMSMyGroupSelectListFragment extends ContactsBaseMyGroupListFragment<ContactsMyGorupWorkerSelectListAdapter> implements ContactsMyGorupWorkerSelectListAdapter.OnSelectChangeListener {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that adapter exists when its selectCount is read two lines below.
        initView(view, new ContactsMyGorupWorkerSelectListAdapter(this));
        tv_selectCount = view.findViewById(R.id.tv_selectCount);
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));

        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phones = adapter.getSelectWorkerPhones();

                // A null phone string means no member is selected; the click only shows an error
                // and does not navigate.
                if (phones == null) {
                    MyToast.showError("请选择要发送短信的教职工");
                    return;
                } else
                    openActivity(ContactsSMSSendAct.class, "STRING_Conent", phones);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_my_group_select_worker_list_frament;
    }

    @Override
    public String setTitle() {
        return null;
    }


    TextView tv_selectCount;

    /**
     * Called by the adapter with the new total, for example 3 after a third member is ticked,
     * which becomes the label's format argument.
     */
    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

}
