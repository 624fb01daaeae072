/*
 * Shows the students of one class. The class id comes from the fragment arguments set by
 * `newInstance`, and the list is loaded with `communClassStudent`. Typing in the search box
 * filters the loaded rows inside the adapter without a new request. Tapping a row opens the
 * student's detail screen. The phone icon opens the dialer once call permission is granted, and
 * the message icon opens a one-to-one chat.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

import java.util.List;

/**
 * 班级学生
 */
public class ContactsClassStudentListFragment extends AbListFragment
        <DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {
    String classId;
    EditText et_search;

    /**
     * The argument key here must match the one read in `onCreate`; otherwise `classId` stays null.
     */
    public static ContactsClassStudentListFragment newInstance(String classId) {
        ContactsClassStudentListFragment fragment = new ContactsClassStudentListFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_STRING_CLASS_ID", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, `classId` stays null and is still sent as `c_id`.
        if (getArguments() != null) {
            classId = getArguments().getString("EXTRA_STRING_CLASS_ID");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        et_search = (EditText) view.findViewById(R.id.et_search);
        initListView(new ContactsStudentAdapter());
        // Loads once the list is set up, so the search filter acts on data the adapter already
        // holds.
        getListData();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit with the full current text, so clearing the box passes an
                // empty string to the adapter.
                adapter.showSearchData(s.toString());
            }
        });

        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean
                , ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter contactsBaseAdapter, View view, DataContacts.DataBean item, int position) {
                ContactClassDetailAct.actionStart(activity, item.s_id, "1");
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemChildClick(ContactsBaseAdapter contactsBaseAdapter, View view, DataContacts.DataBean item, int position) {
                int id = view.getId();
                if (id == R.id.iv_phone) {
                    // The number is kept in a field because the permission callback runs later and
                    // reads it from there.
                    phoneNum = item.s_tel;
                    new PermissionCallPhone(ContactsClassStudentListFragment.this, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // `ACTION_DIAL` opens the dialer with the number filled in; it does
                            // not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    // The first argument is true whenever `s_id` is set, and the id is `p_id` if
                    // present, else `s_id`. For example, a row with `p_id` null and `s_id` "7"
                    // calls `getEaseUserId(true, "7")`.
                    EaseHelper.getInstance().openChatActivity(activity,
                            user.getEaseUserId(item.s_id != null
                            , (item.p_id != null ? item.p_id : item.s_id)));
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    @Override
    public String setTitle() {
        return null;
    }

    private String phoneNum;

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("communClassStudent");
        params.add("c_id", classId);
        activity.sendBeanPost(DataContacts.class, params, getString(R.string.loading)
                , new HttpCallBack<DataContacts>() {
                    @Override
                    public void onSucceed(int requestCode, DataContacts responseData) {
                        // A failed response leaves the current rows unchanged.
                        if (responseData.isSuccess()) {
                            setListData(responseData.data);
                        }
                    }
                });
    }
}
