/*
 * Shows one class's contacts, either head teachers or classmates, chosen by the "style" intent
 * extra: "1" means head teachers and any other value means classmates. onCreate reads the extras,
 * lets initView pick the adapter and wire the listeners, then calls getListData, which posts a
 * getClassPersons request whose reply reaches onSucceed and fills the list. Row taps open the
 * contact detail screen. The phone and message icons open the dialer or a chat. Each of these
 * prefers the row's p_ fields and falls back to its s_ fields.
 */
package com.yq008.partyschool.base.ui.student.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsBaseAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsHeadteacherAdapter;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsStudentAdapter;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

import java.util.List;

/**
 * 通讯录-班主任列表 / 同学列表
 */
public class ContactsListAct extends AbListActivity<DataContacts, DataContacts.DataBean, ContactsBaseAdapter> {

    /**
     * Both come from the intent extras; style also decides the title, the adapter type and the
     * type passed to the detail screen.
     */
    public String classId;
    public String style;
    private EditText et_search;
    /**
     * Kept in a field because the permission callback runs after the tap; each phone tap
     * overwrites it.
     */
    String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, initView and setTitle, which all depend on them; a missing
        // "style" extra makes style.equals throw NullPointerException.
        style = getIntent().getStringExtra("style");
        classId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getClassPersons");
        params.add("c_id", classId);
        params.add("s_id", user.id);
        params.add("style", style);
        // Passing this as the callback routes the reply to onSucceed below.
        sendBeanPost(DataContacts.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.student_contacts_list;
    }

    @Override
    public String setTitle() {
        return style.equals("1") ? getResources().getString(R.string.headteacher) : getResources().getString(R.string.classmate);
    }

    private void initView() {
        et_search = (EditText) findView(R.id.et_search);
        // Head-teacher lists hide the search box, so only classmate lists are ever filtered.
        if (style.equals("1")) {
            adapter = new ContactsHeadteacherAdapter();
            et_search.setVisibility(View.GONE);
        } else {
            adapter = new ContactsStudentAdapter();
        }
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false marks the editor action as not consumed, so the keyboard's
                // default handling still applies.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the whole current text to the adapter, which does the
                // filtering itself.
                adapter.showSearchData(s.toString());
            }
        });
        setOnItemClickListener(new OnItemClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemClick(ContactsBaseAdapter contactsBaseAdapter, View view, DataContacts.DataBean item, int position) {
                // Example: a head-teacher row (style "1") with p_id set opens the detail screen
                // with that p_id and type "2"; a classmate row with no p_id uses s_id and type
                // "1".
                ContactClassDetailAct.actionStart(activity, (item.p_id != null) ? item.p_id : item.s_id, style.equals("1") ? "2" : "1");
            }
        });
        setOnItemChildClickListener(new OnItemChildClickListener<DataContacts.DataBean, ContactsBaseAdapter>() {
            @Override
            public void onItemChildClick(ContactsBaseAdapter contactsBaseAdapter, View v, DataContacts.DataBean item, int position) {
                // iv_phone dials the row's p_phone, or s_tel when p_phone is null, once phone
                // permission is granted; iv_msg opens a chat whose first argument is true when the
                // row has an s_id, using the same p_id-then-s_id choice as the row tap.
                int id = v.getId();
                if (id == R.id.iv_phone) {
                    phoneNum = (item.p_phone != null) ? item.p_phone : item.s_tel;
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    //到聊天页面
                    EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(item.s_id != null, (item.p_id != null) ? item.p_id : item.s_id));
                }
            }
        });
    }

    @Override
    public void onSucceed(int requestCode, DataContacts responseData) {
        // A reply that is not a success leaves the current list as it was.
        if (responseData.isSuccess()) {
            setListData(responseData.data);
        }
    }

}
