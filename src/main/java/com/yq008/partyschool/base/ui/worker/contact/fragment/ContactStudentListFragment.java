/*
 * Shows the worker's classes as a paged list loaded with `communClassList`. Each request sends the
 * worker id and the current page. Each row has three actions: open the class group chat, open the
 * class student list, or open group SMS for the class. The search field opens a separate student
 * search screen instead of filtering here.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsStudentList;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSearchStudentListAct;
import com.yq008.partyschool.base.ui.worker.contact.SendSMSListAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsStudentListAdapter;

import java.util.ArrayList;

public class ContactStudentListFragment extends AbListFragment<DataContactsStudentList
        , DataContactsStudentList.DataBean, ContactsStudentListAdapter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ContactsSearchStudentListAct.class);
            }
        });
        // No divider and no empty-list text are passed for this list.
        initListView(0, new ContactsStudentListAdapter(), null);
        getData();
        // Load more is enabled, and `getData` reads `getCurrentPage()` on every call, so the same
        // request serves the first page and later pages.
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<DataContactsStudentList.DataBean, ContactsStudentListAdapter>() {
            @Override
            public void onItemChildClick(ContactsStudentListAdapter contactsStudentListAdapter, View view, DataContactsStudentList.DataBean item, int position) {
                int id = view.getId();
                // `c_group_id` is the chat group id of the class.
                if (id == R.id.tv_classGroup) {//班级群聊
                    EaseHelper.getInstance().openChatGroupActivity(activity, item.c_group_id);
                } else if (id == R.id.tv_classStudent) {//班级学生
                    // Passes the class name as the page title and `c_id` as the class id to the
                    // student list screen.
                    openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", item.c_name, "EXTRA_STRING_CLASS_ID", item.c_id);
                } else if (id == R.id.tv_sendGroupSms) {
                    // The group SMS screen only receives the class id.
                    Intent intent = new Intent(activity, SendSMSListAct.class);
                    intent.putExtra("EXTRA_STRING_CLASS_ID", item.c_id);
                    openActivity(intent);
                }
            }
        });

    }

    @Override
    public int setContentView() {
        return R.layout.tea_contact_student_list_fragment;
    }

    @Override
    public String setTitle() {
        // No title is set by this fragment.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        // Asks the base class to add a back button.
        return true;
    }

    private void getData() {
        ParamsString params = new ParamsString("communClassList");
        params.add("p_id", worker.id);
        params.add("page", getCurrentPage() + "");
        // Sent through the activity with a loading message shown while the request runs.
        activity.sendBeanPost(DataContactsStudentList.class, params, getString(R.string.loading)
                , new HttpCallBack<DataContactsStudentList>() {
                    @Override
                    public void onSucceed(int requestCode, DataContactsStudentList responseData) {
                        if (responseData.isSuccess()) {
                            setListData(responseData.data);
                        } else {
                            // A failed response sets an empty list, so old rows are not kept.
                            setListData(new ArrayList<DataContactsStudentList.DataBean>());
                        }
                    }
                });
    }

    @Override
    public void getListData() {
        // Base-class load hook; both refresh and paging go through `getData`.
        getData();
    }
}
