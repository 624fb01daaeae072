/*
 * Shows a contacts list built from the "getDepartmentTreeInfo" reply, with top-level departments,
 * their sub-departments and the staff under each as one expandable multi-item list. initView
 * builds the request parameters once, wires the search box and row clicks, then calls getListData.
 * getListData posts the request and picks one of two parsing paths based on only_group. Subclasses
 * may set only_group and notOrg before initView runs, and may override getIntentExtraParmas to add
 * extras to the search screen's intent. Clicks on staff rows open the dialer, a chat, or the
 * detail screen.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSearchListAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录员工列表
 */
public class ContactsBaseWorkerListFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject, MultiItemEntity, AD> {
    public EditText et_search;
    /**
     * Trimmed text of the last search, set when the search button is pressed.
     */
    public String searchContent;

    /**
     * Read on every getListData call to choose which parsing branch handles the reply.
     */
    protected boolean only_group;
    /**
     * Sent as "notOrg" only when non-empty; it is read while params is built in initView, so
     * changing it later has no effect on requests.
     */
    protected String notOrg = "";
    /**
     * Built once in initView and reused by every getListData call, so getListData must not run
     * before initView.
     */
    private ParamsString params;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    /**
     * Order matters here: params is created before getListData at the end of the setup, because
     * the request depends on it.
     */
    public void initView(View contentView, AD adapter) {

        initListView(0, adapter, getString(R.string.no_data));
        params = new ParamsString("getDepartmentTreeInfo");    //获取部门树信息
        if (!notOrg.isEmpty() ) {
            params.add("notOrg", notOrg);   //是否获取组织结构信息
        }
        // The request is always scoped to the logged-in user's id.
        params.add("p_id", user.id);
        et_search     = (EditText) contentView.findViewById(R.id.et_search);
        contentView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContent = et_search.getText().toString().trim();
                // An empty or whitespace-only entry trims to length 0 and shows an error instead
                // of opening the search screen.
                if (searchContent.length() > 0) {
                    gotoSearchList();
                } else {
                    MyToast.showError("请先输入搜索内容");
                }
            }
        });
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<MultiItemEntity, AD>() {
            @Override
            public void onItemChildClick(AD mAdapter, View view, MultiItemEntity data, int position) {
                // Only staff rows react to child clicks; department header rows fall through and
                // do nothing.
                if (data instanceof DataContacts) {
                    final DataContacts worker = (DataContacts) data;
                    int viewId = view.getId();
                    if (viewId == R.id.iv_phone) {//打电话
                        // The number is kept in a field because the permission callback runs later
                        // and reads it from there.
                        phoneNum = worker.p_phone;
                        new PermissionCallPhone(ContactsBaseWorkerListFragment.this, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call by itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                            }
                        });
                    } else if (viewId == R.id.iv_msg) {//发聊天消息
                        // Chatting with oneself is blocked by comparing the row's p_id to the
                        // current user's id.
                        if( ((DataContacts) data).p_id.equals(user.id)) {
                            Toast.show("温馨提醒：不能与自己发送聊天信息");
                            return ;}
                        EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(false,worker.p_id));
                    } else if (viewId == R.id.rl_item) {//点击item
                        ContactClassDetailAct.actionStart(activity, worker.p_id, "2");
                    }
                }
            }
        });

    }

    private String phoneNum;

    /**
     * Passes the search text under the key "STRING_Conent", exactly as spelled, so the receiving
     * screen must read that key.
     */
    public void gotoSearchList() {
        Intent i = new Intent(activity,ContactsSearchListAct.class);
        i.putExtra("STRING_Conent", searchContent);
        openActivity(getIntentExtraParmas(i));
    }

    /**
     * Hook that returns the intent unchanged; subclasses override it to add extras before the
     * search screen opens.
     */
    public Intent getIntentExtraParmas(Intent i) {
        return i;
    }

    @NonNull
    private DataContacts getWorker(JSONObject jWorker) throws JSONException {
        DataContacts worker = new DataContacts();
        worker.p_name = jWorker.getString("p_name");
        worker.p_phone = jWorker.getString("p_phone");
        worker.p_id = jWorker.getString("p_id");
        worker.p_photourl = jWorker.getString("p_photourl");
        worker.p_zw = jWorker.getString("p_zw");
        return worker;
    }

    /**
     * Both branches read "department_list" from the data object, and each department's own
     * "personnel_list" and nested "department_list"; a JSON error shows a data-error toast and
     * leaves the list as it was.
     */
    @Override
    public void getListData() {
        if (only_group){
            activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject responseData) {
                    try {
                        JSONObject jData = responseData.getJsonDataObject();
                        JSONArray jArrLv0 = jData.getJSONArray("department_list");
                        ArrayList<MultiItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < jArrLv0.length(); i++){
                            JSONObject jLv0 = jArrLv0.getJSONObject(i);
                            // Top-level departments are built with item type 0 and sub-departments
                            // with type 1, so the adapter can tell the two levels apart.
                            DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
                            lv0.de_id = jLv0.getString("de_id");
                            lv0.de_name = jLv0.getString("de_name");
                            lv0.count = jLv0.getInt("count");
                            //当前组下人员
                            JSONArray jArrWorkerLv1 = jLv0.getJSONArray("personnel_list");
                            for (int j = 0; j < jArrWorkerLv1.length();j++){
                                JSONObject jWorker = jArrWorkerLv1.getJSONObject(j);
                                // In this branch each parsed worker gets only its parentGroup
                                // link, and the department receives de_id values that the other
                                // branch does not read.
                                DataContacts worker = getWorker(jWorker);
                                worker.parentGroup = lv0;
                            }
                            //当前组下二级组织信息
                            JSONArray jArrLv1 = jLv0.getJSONArray("department_list");
                            for (int j = 0; j < jArrLv1.length();j++){
                                JSONObject jLv1 = jArrLv1.getJSONObject(j);
                                DataContactsGroupLv1 lv1 = new DataContactsGroupLv1(1);
                                lv1.de_id = jLv1.getString("de_id");
                                lv1.de_name = jLv1.getString("de_name");
                                lv0.addSubItem(lv1);
                                //二级组织下的人员信息
                                JSONArray jArrWorker = jLv1.getJSONArray("personnel_list");
                                for (int k = 0; k< jArrWorker.length(); k++){
                                    JSONObject jWorker = jArrWorker.getJSONObject(k);
                                    DataContacts worker = getWorker(jWorker);
                                    worker.parentGroup = lv1;
                                    lv1.parentGroup = lv0;
                                }
                            }
                            data.add(lv0);
                            // The growing list is passed to setListData after each department is
                            // appended, not once at the end.
                            setListData(data);
                        }
                    } catch (JSONException e) {
                        Toast.show(getString(R.string.data_error));
                        e.printStackTrace();
                    }
                }
            });
        }else {

            activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject responseData) {
                    try {
                        JSONObject jData = responseData.getJsonDataObject();
                        JSONArray jArrLv0 = jData.getJSONArray("department_list");
                        ArrayList<MultiItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < jArrLv0.length(); i++) {
                            JSONObject jLv0 = jArrLv0.getJSONObject(i);
                            DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
                            lv0.de_name = jLv0.getString("de_name");
                            lv0.count = jLv0.getInt("count");
                            //当前组下人员
                            JSONArray jArrWorkerLv1 = jLv0.getJSONArray("personnel_list");
                            for (int j = 0; j < jArrWorkerLv1.length(); j++) {
                                JSONObject jWorker = jArrWorkerLv1.getJSONObject(j);
                                DataContacts worker = getWorker(jWorker);
                                worker.parentGroup = lv0;
                                // Direct staff are added to the department before its
                                // sub-departments, so they appear above them once expanded.
                                lv0.addSubItem(worker);
                            }
                            //当前组下二级组织信息
                            JSONArray jArrLv1 = jLv0.getJSONArray("department_list");
                            for (int j = 0; j < jArrLv1.length(); j++) {
                                JSONObject jLv1 = jArrLv1.getJSONObject(j);
                                DataContactsGroupLv1 lv1 = new DataContactsGroupLv1(1);
                                lv1.de_name = jLv1.getString("de_name");
                                lv1.count = jLv1.getInt("count");
                                lv0.addSubItem(lv1);
                                //二级组织下的人员信息
                                JSONArray jArrWorker = jLv1.getJSONArray("personnel_list");
                                for (int k = 0; k < jArrWorker.length(); k++) {
                                    JSONObject jWorker = jArrWorker.getJSONObject(k);
                                    DataContacts worker = getWorker(jWorker);
                                    worker.parentGroup = lv1;
                                    // The sub-department is linked to its parent only inside the
                                    // staff loop, so a sub-department with no staff keeps no
                                    // parentGroup link.
                                    lv1.parentGroup = lv0;
                                    lv1.addSubItem(worker);
                                }
                            }
                            // setListData runs only after a department that has children. Example:
                            // 2 staff plus 1 sub-department with 3 staff gives lv0 three sub-items
                            // [w1, w2, lv1] and refreshes the list, while an empty department is
                            // appended to data without a refresh call.
                            if (lv0.getSubItems() != null && lv0.getSubItems().size() > 0) {//组下有子项时刷新列表
                                data.add(lv0);
                                setListData(data);
                            }else {
                                data.add(lv0);
                            }
                        }
                    } catch (JSONException e) {
                        Toast.show(getString(R.string.data_error));
                        e.printStackTrace();
                    }
                }
            });
        }

    }
}
