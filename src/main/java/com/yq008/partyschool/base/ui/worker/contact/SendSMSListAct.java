/*
 * Loads the students and teachers of the class given in the intent and shows them in a list with a
 * select-all check box in the header. When the title bar's confirm button is tapped, it sends the
 * checked members' phone numbers to the SMS compose screen. After a successful load every row
 * starts checked. The data field holds the loaded list, and the select-all box and exChangeChecked
 * change the rows' checked flags on it. The confirm button then reads those flags back through the
 * adapter.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.ui.worker.contact.adapter.SendSMSAdapter;

import java.util.List;

public class SendSMSListAct extends AbListActivity<DataClassGroup, DataClassGroup.Data, SendSMSAdapter> {
    CheckBox mCheckBox;
    String classid;
    /**
     * Null until the first successful load, and both the select-all listener and exChangeChecked
     * do nothing while it is null.
     */
    List<DataClassGroup.Data> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView adds a header view to the adapter, so it has to run after initListView.
        initListView(new SendSMSAdapter());
        initView();
        getListData();
        titleBar.setRightText("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = null;
                if (adapter != null) {
                    // This local list shadows the field and comes from the adapter. Checked
                    // numbers are joined with commas, for example "111,222".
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
                    if(phone==null){
                        com.yq008.basepro.widget.Toast.show("请选择学员");
                    }else{
                        openActivity(ContactsSMSSendAct.class, "EXTRA_STRING_GROUP_PHONE", phone);

                    }
                }
            }
        });
    }

    private void initView() {
        View view = View.inflate(this, R.layout.head_cb_all, null);
        adapter.addHeaderView(view);
        mCheckBox = (CheckBox) view.findViewById(R.id.cb_all);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (data==null)return;
                if (isChecked) {
                    exChangeChecked(isChecked);
                    mCheckBox.setText("取消全选");
                    // Setting the same state again does not call this listener again, since a
                    // check box only notifies on a change.
                    mCheckBox.setChecked(true);
                } else {
                    exChangeChecked(isChecked);
                    mCheckBox.setText("全部选择");
                    mCheckBox.setChecked(false);
                }
                // Passing the list back to the adapter redraws every row with its new check state.
                adapter.setNewData(data);
            }
        });
    }

    @Override
    public void getListData() {
        // The class id is read again on each load, so every load uses the id from the intent.
        classid = getIntent().getStringExtra("EXTRA_STRING_CLASS_ID");
        Class clz = DataClassGroup.class;
        ParamsString params = new ParamsString(API.Method.ClassStudentAndTeacher).add("c_id",classid);
        sendBeanPost(clz, params, this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_list_sms_send;
    }

    @Override
    public String setTitle() {
        return "群发短信";
    }

    @Override
    public void onSucceed(int i, DataClassGroup dataClassGroup) {
        if (dataClassGroup.getStatus() == 1) {
            // On the first load data is still null here, so the listener this may trigger returns
            // early. exChangeChecked below then checks every row.
            mCheckBox.setChecked(true);
            data = dataClassGroup.getData();
            exChangeChecked(true);
            setListData(data);
        } else {
            MyToast.showError(dataClassGroup.getMsg());
        }
    }

    public void exChangeChecked(Boolean isChange) {
        if (data==null)return;
        for (int i = 0; i < data.size(); i++) {
            data.get(i).checked = isChange;
            Log.e("SENDSMS", "" + i + isChange);
        }
    }
}
