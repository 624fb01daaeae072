/*
 * Shows a paged list of class students found by a text search, and lets the user open a student's
 * detail page, dial the student's number or start a chat. Tapping the search button stores the
 * trimmed text in search and calls onRefresh. getListData posts the current page number with that
 * text and hands a successful response's data to setListData. Row taps and taps on the phone and
 * message icons each go to their own listener, set up in onCreate.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchStudentListAct extends AbListActivity<DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {

    TextView tvSearch;
    EditText et_search;
    /**
     * Last text taken from the search box. getListData sends it as the search parameter, and
     * onCreate only refreshes at start when it is non-null and non-empty.
     */
    String search;
    /**
     * Holds the number from the last tapped phone icon, because the permission callback that dials
     * runs later and reads it from here.
     */
    private String phoneNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        et_search = (EditText) findViewById(R.id.et_search);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        initListView(new ContactsStudentAdapter());
        setLoadMoreEnable();
        if (search != null && !search.isEmpty())
            onRefresh();
        // Starts the list out with an empty list, so no rows show until a search returns data.
        setListData(new ArrayList<DataContacts.DataBean>());
        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean content, int position) {
                // Opens the detail page for the tapped student by its s_id, passing the fixed
                // argument "1".
                ContactClassDetailAct.actionStart(activity, content.s_id, "1");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a box holding only spaces sends an empty search string.
                search = et_search.getText().toString().trim();
                onRefresh();
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {

            @Override
            public void onItemChildClick(ContactsBaseAdapter adapter, View view, DataContacts.DataBean content, int position) {
                int id = view.getId();
                if (id == R.id.iv_phone) {
                    phoneNum = content.s_tel;
                    new PermissionCallPhone(ContactsSearchStudentListAct.this, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL opens the dialer with the number filled in, and the user
                            // still has to press call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    // The first argument is true when the row has an s_id, and the chat id comes
                    // from p_id when present, else from s_id. For example, p_id null and s_id "7"
                    // gives (true, "7").
                    EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(content.s_id != null, content.p_id != null ? content.p_id : content.s_id));
                }
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataContacts s) {

    }

    @Override
    public int setContentView() {
        return R.layout.contacts_list_act;
    }

    @Override
    public String setTitle() {
        return "学员搜索";
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("communClassStudent");
        params.add("page", "" + getCurrentPage());
        params.add("search", search);
        activity.sendBeanPost(DataContacts.class, params, getString(R.string.loading), new HttpCallBack<DataContacts>() {
            @Override
            public void onSucceed(int requestCode, DataContacts responseData) {
                // A failed response leaves the list as it was.
                if (responseData.isSuccess()) {
                    setListData(responseData.data);
                }
            }
        });
    }
}
