/*
 * Advanced contact search form. It loads every post (duty) from the server with "getAllPost" into
 * a three-column selectable grid. The user picks a gender and a department from two dialogs, and
 * confirming opens ContactsSearchListAct with the chosen filters. The dialog choices come back
 * through the two onDialogClick callbacks and are kept in tv_sex's text and in departmentId. The
 * duty is read from the adapter only when the user confirms. A group id in the launch intent sends
 * the result screen into its add-to-group mode; without one it uses the send-SMS mode.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataContanctsAdvancedSearch;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsAdvanceSearchDutyListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectDepartment;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsSelectSex;

public class ContactsAdvanceSearchAct extends AbListActivity<DataContanctsAdvancedSearch, DataContanctsAdvancedSearch.DataBean, ContactsAdvanceSearchDutyListAdapter>
        implements View.OnClickListener, DialogContactsSelectSex.OnClickListener, DialogContactsSelectDepartment.OnClickListener {
    DialogContactsSelectSex dialogSelectSex;
    DialogContactsSelectDepartment dialogSelectDepartment;
    TextView tv_sex, tv_department;
    /**
     * Sent as "0" when the user has not picked a department.
     */
    String departmentId = "0";
    /**
     * Null when the screen is launched without "EXTRA_STRING_GROUP_ID", as ContactsSMSIndexAct
     * does from its title button.
     */
    String groupId;

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_advanced_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before getListData and before any click, because getIntentExtraParmas chooses the
        // result mode from it.
        groupId = getIntent().getStringExtra("EXTRA_STRING_GROUP_ID");
        initView();
        getListData();
    }

    @Override
    public String setTitle() {
        return getString(R.string.advanced_search);
    }

    @Override
    public void getListData() {
        Class clazz = DataContanctsAdvancedSearch.class;
        ParamsString params = new ParamsString("getAllPost");
        sendBeanPost(clazz, params, getString(R.string.loading), new HttpCallBack<DataContanctsAdvancedSearch>() {
            @Override
            public void onSucceed(int what, DataContanctsAdvancedSearch searchData) {
                // Only a successful response fills the grid; any other response leaves the list
                // untouched here.
                if (searchData.isSuccess())
                    setListData(searchData.data);
            }
        });
    }

    private void initView() {
        initListView(0, new ContactsAdvanceSearchDutyListAdapter(), getString(R.string.no_data));
        // The duty options are laid out three per row.
        setGridLayoutCount(3);

        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.fl_department).setOnClickListener(this);
        findViewById(R.id.fl_gender).setOnClickListener(this);

        tv_sex = (TextView) findView(R.id.tv_sex);
        tv_department = (TextView) findView(R.id.tv_department);

    }

    /**
     * Left empty; the post list is handled by the anonymous callback in getListData.
     */
    @Override
    public void onSucceed(int what, DataContanctsAdvancedSearch model) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_sure) {
            // The gender label is turned into a code by comparing it with string resources.
            // "Unlimited" becomes "0" and "man" becomes "1". Any other text becomes "2", so a
            // label matching neither resource is sent as "2".
            String sex = tv_sex.getText().toString();
            if (sex.equals(getString(R.string.unlimited)))
                sex = "0";
            else if (sex.equals(getString(R.string.man)))
                sex = "1";
            else sex = "2";
            // The duty selection is taken from the adapter at confirm time, so the latest grid
            // choice is used.
            String dutyId = adapter.getSelectId();
            Intent intent = new Intent(this, ContactsSearchListAct.class);
            intent.putExtra("EXTRA_DUTY_ID", dutyId);
            intent.putExtra("EXTRA_DEPARTMENT_ID", departmentId);
            intent.putExtra("EXTRA_STRING_GROUP_ID", groupId);
            intent.putExtra("EXTRA_STRING_SEX", sex);
            // getIntentExtraParmas adds the mode flag before the result screen is opened.
            openActivity(getIntentExtraParmas(intent));
        } else if (id == R.id.fl_department) {
            // Each dialog is created on its first tap and reused afterwards, so it keeps its state
            // between openings.
            if (dialogSelectDepartment == null)
                dialogSelectDepartment = new DialogContactsSelectDepartment(this, this);
            dialogSelectDepartment.show();
        } else if (id == R.id.fl_gender) {
            if (dialogSelectSex == null)
                dialogSelectSex = new DialogContactsSelectSex(this, this);
            dialogSelectSex.show();
        }
    }

    private Intent getIntentExtraParmas(Intent intent) {
        // If groupId is set, SEARCH_ADVANCE_ADD_GROUP is true; if groupId is null,
        // SEARCH_ADVANCE_SEND_SMS is true. ContactsSearchListAct then picks the matching fragment.
        return groupId != null ? intent.putExtra("SEARCH_ADVANCE_ADD_GROUP", true) : intent.putExtra("SEARCH_ADVANCE_SEND_SMS", true);
    }

    @Override
    public void onDialogClick(String text) {
        // The label text is stored as-is and mapped to a code only on confirm; this callback also
        // closes the sex dialog.
        tv_sex.setText(text);
        dialogSelectSex.dismiss();
    }

    @Override
    public void onDialogClick(String departmentId, String text) {
        // Keeps the department id for the confirm step; the readable name only goes to the label.
        this.departmentId = departmentId;
        tv_department.setText(text);
    }
}
