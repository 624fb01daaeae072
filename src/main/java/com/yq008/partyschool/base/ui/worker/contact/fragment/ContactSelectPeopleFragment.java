/*
 * People-selection variant of the worker selection list. It keeps a count label in step with the
 * selection. On confirm, it posts the selected ids as `SELECT_PEOPLE` and the selected `Person` as
 * `SELECT_PERSON` on the RxManager.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.Person;

//通讯录--选人
public class ContactSelectPeopleFragment extends ContactsMyGroupSelectWorkerListFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onSelectChange(int count) {
        // Formats the current count into the count label each time the selection changes.
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            try {
                // If reading the selection fails, the exception is caught below, a toast asks the
                // user to choose people, and neither event is posted.
                String selectIds = adapter.getSelectWorkerPersons().getIds();
                getRxManager().post("SELECT_PEOPLE", selectIds);
                Person person = adapter.getSelectWorkerPersons();
                if (person == null) person = new Person();
                getRxManager().post("SELECT_PERSON", person);
            } catch (Exception e) {
                Toast.makeText(activity, "请选择人员", Toast.LENGTH_LONG).show();
            }
        }
    }

}
