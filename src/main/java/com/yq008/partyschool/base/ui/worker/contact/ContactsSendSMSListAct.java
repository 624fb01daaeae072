/*
 * Hosts the fragment that lists a class's members with check boxes. The title bar's confirm button
 * sends the checked members' phone numbers to the SMS compose screen. The class id from the intent
 * is kept in the public classid field. The confirm button reads rows through the public adapter
 * field, which this class never assigns, so the button only acts once that field is set.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsSendSMSListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSendSMSListFragment;

import java.util.List;

public class ContactsSendSMSListAct extends AbBackBindingActivity {

    public ContactsSendSMSListAdapter adapter;
    public String classid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Numbers are joined with commas in list order, so checked rows with 111 and 222
                // give "111,222". phone stays null when nothing is checked, and the check below
                // then shows a warning instead of opening the next screen.
                String phone = null;

                if (adapter != null) {
                    List<DataClassGroup.Data> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isChecked()) {
                            if (phone == null) {
                                phone = data.get(i).getS_tel();
                            } else {
                                phone += "," + data.get(i).getS_tel();
                            }
                        }
                    }
                    if (phone == null) {
                        com.yq008.basepro.widget.Toast.show("请选择学员");
                    } else {
                        openActivity(ContactsSMSSendAct.class, "EXTRA_STRING_GROUP_PHONE", phone);
                    }
                }
            }
        });
        // Stored in a public field instead of being passed to the fragment, and a missing extra
        // leaves it null.
        classid = getIntent().getStringExtra("EXTRA_STRING_CLASS_ID");
        openFragment(ContactsSendSMSListFragment.class);
    }

    @Override
    public int setContentView() {
        return R.layout.contacts_send_smslist;
    }

    @Override
    public String setTitle() {
        return "群发短信";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
