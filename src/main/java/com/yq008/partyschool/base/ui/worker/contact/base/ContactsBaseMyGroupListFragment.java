/*
 * Shows the user's own contact groups as an expandable list, each group followed by its members,
 * all rebuilt from one "groupList" request keyed by the user's id. initView wires the list, the
 * add-group dialog, a broadcast reload hook and the click and long-click handlers. It also builds
 * the request parameters that getListData reads, so it has to run before onActivityCreated
 * triggers the first load. Long-pressing a row asks for confirmation, then deletes it on the
 * server and removes it from the adapter. Adding a group through the dialog or receiving the
 * refresh event reloads the whole list.
 */
package com.yq008.partyschool.base.ui.worker.contact.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.contact.ContactsWorkerSelectListAct;
import com.yq008.partyschool.base.ui.worker.contact.dialog.DialogContactsMyGroupAdd;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsBaseMyGroupListFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject, MultiItemEntity, AD> implements DialogContactsMyGroupAdd.OnClickListener {


    /**
     * Request parameters for the group list, built once in initView and reused by every reload.
     */
    private ParamsString params;
    /**
     * Created lazily on the first tap of the add button and reused afterwards, so later taps show
     * the same dialog instance.
     */
    DialogContactsMyGroupAdd addtDialog;
    /**
     * Holds the number of the last tapped phone icon, because the permission callback that dials
     * runs later and reads it from here.
     */
    private String phoneNum;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses supply the adapter and call this with the inflated view. The add button is
     * optional in the layout, so a missing view simply leaves adding disabled.
     */
    public void initView(View view, AD adapter) {
        initListView(0, adapter, getString(R.string.no_data));


        View tv_addGroup = view.findViewById(R.id.tv_addGroup);
        if (tv_addGroup != null) {
            tv_addGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This fragment is passed as the listener, so a confirmed add ends in
                    // onDialogClick and a reload.
                    if (addtDialog == null) addtDialog = new DialogContactsMyGroupAdd(activity, ContactsBaseMyGroupListFragment.this);
                    addtDialog.show();
                }
            });
        }

        params = new ParamsString("groupList");
        params.add("p_id", user.id);


        // Any sender posting this event through the Rx manager makes the list reload, for example
        // after members are added on another screen.
        getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getListData();
            }
        });


        setOnItemChildClickListener(new OnItemChildClickListener<MultiItemEntity, AD>() {
            @Override
            public void onItemChildClick(AD ad, View v, MultiItemEntity item, int i) {
                int id = v.getId();
                // Member rows are DataContacts, and every other row is treated as a group header
                // and cast to DataContactsMyGroup.
                if (item instanceof DataContacts) {
                    final DataContacts worker = ((DataContacts) item);
                    if (id == R.id.iv_phone) {//打电话
                        phoneNum = worker.p_phone;
                        // ACTION_DIAL only opens the dialer with the number filled in, and that
                        // happens only after the phone permission is granted.
                        new PermissionCallPhone(ContactsBaseMyGroupListFragment.this, new PermissionCallback(activity) {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                            }
                        });
                    } else if (id == R.id.iv_msg) {//发信息
                        // The chat target is derived from the member's p_id through the user
                        // object rather than from any chat id held in the list data.
                        EaseHelper.getInstance().openChatActivity(activity, user.getEaseUserId(false, worker.p_id));
                    }
                } else {
                    if (id == R.id.iv_addIcon) {
                        // The group id goes to the selection screen so the chosen workers can be
                        // added to this group.
                        openActivity(ContactsWorkerSelectListAct.class, "EXTRA_STRING_GROUP_ID", ((DataContactsMyGroup) item).g_id);
                        //(添加联系人)
                    }
                }
            }
        });


        setOnItemLongClickListener(new OnItemLongClickListener<MultiItemEntity, AD>() {
            @Override
            public boolean onItemLongClick(AD adapter, View view, final MultiItemEntity item, final int position) {
                // The prompt differs for a group and a member, and the choice follows the same
                // type test that requestDelete uses.
                String tipMsg;
                if (item instanceof DataContactsMyGroup) {
                    tipMsg = "确定要删除该分组吗?";
                } else {
                    tipMsg = "确定要删除该成员吗?";
                }
                activity.getMyDialog().showCancleAndSure(tipMsg, "取消", "删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestDelete(position, item);
                    }
                });
                // Returning true consumes the long press, so no normal click fires after it.
                return true;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, which relies on params already being set by initView.
        getListData();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_my_group_list_frament;

    }

    @Override
    public String setTitle() {
        return null;
    }

    @NonNull
    private DataContacts getWorker(JSONObject jWorker) throws JSONException {
        DataContacts worker = new DataContacts();
        worker.p_name = jWorker.getString("p_name");
        worker.gp_id = jWorker.getString("gp_id");
        worker.de_name = jWorker.getString("de_name");
        worker.p_phone = jWorker.getString("p_phone");
        worker.p_id = jWorker.getString("p_id");
        worker.p_photourl = jWorker.getString("p_photourl");

        return worker;
    }

    @Override
    public void getListData() {


        // The response's data array holds one object per group, each with a personnelList array,
        // and they are flattened into group headers with their member rows as sub-items.
        activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject responseData) {

                try {
                    ArrayList<MultiItemEntity> data = new ArrayList<>();
                    JSONArray jArr = responseData.getJsonDataArray();
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject jGroup = jArr.getJSONObject(i);
                        DataContactsMyGroup myGroup = new DataContactsMyGroup(0);
                        myGroup.g_name = jGroup.getString("g_name");
                        myGroup.g_id = jGroup.getString("g_id");
                        myGroup.g_add_time = jGroup.getString("g_add_time");
                        JSONArray jArrWorker = jGroup.getJSONArray("personnelList");
                        // The member count comes from the array length. For example, a group whose
                        // personnelList has 3 entries gets count 3 and three sub-items.
                        myGroup.count = jArrWorker.length();
                        for (int k = 0; k < jArrWorker.length(); k++) {
                            JSONObject jWorker = jArrWorker.getJSONObject(k);
                            DataContacts worker = getWorker(jWorker);
                            // Each member keeps a link back to its group.
                            worker.parentGroup = myGroup;
                            myGroup.addSubItem(worker);
                        }
                        data.add(myGroup);
                    }
                    // The whole list is replaced in one call, so a reload never leaves duplicate
                    // groups behind.
                    setListData(data);
                } catch (JSONException e) {
                    Toast.show(getString(R.string.data_error));
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * position is the adapter index captured at the long press, and the adapter is changed only
     * inside the success callbacks, so a failed request leaves the list as it was.
     */
    private void requestDelete(final int position, final MultiItemEntity item) {
        if (item instanceof DataContactsMyGroup) {
            ParamsString params = new ParamsString("delOneGroup");
            params.add("g_id", ((DataContactsMyGroup) item).g_id);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    // Member rows are removed one by one by object before the header is removed by
                    // its captured index.
                    List<DataContactsGroupLv1> items = ((DataContactsMyGroup) item).getSubItems();
                    for (DataContactsGroupLv1 worker : items) {
                        adapter.remove((MultiItemEntity) worker);
                    }
                    adapter.remove(position);
                }
            });
        } else {
            ParamsString params = new ParamsString("delPersonFromGroup");
            params.add("gp_id", ((DataContacts) item).gp_id);
            activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean responseData) {
                    // The full refresh runs only when the adapter reports that the removal
                    // happened.
                    if (adapter.remove(position))
                        adapter.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void onDialogClick() {
        getListData();
    }
}
