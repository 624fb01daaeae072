/*
 * Search-result list for adding the selected staff to an existing group. The group id is read from
 * the fragment arguments in onCreate, and the confirm button is wired once the view exists. On
 * click, the ids of the selected workers are sent with that group id in an "addToGroup" request.
 * On success it posts a refresh event through the Rx manager and closes the hosting activity.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;

public class ContactsMyGroupSearchAddListFragment extends ContactsBaseSearchListFragment implements View.OnClickListener {


    /**
     * Filled from the "EXTRA_STRING_GROUP_ID" argument in onCreate; stays null when the fragment
     * was created without arguments.
     */
    String groupId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
    }

    /**
     * 是否需要多选
     */
    @Override
    public boolean isSelect() {
        return true;
    }


    @Override
    public int setContentView() {
        return R.layout.tea_contacts_search_worker_add_list;
    }

    protected Button btn_sure;

    @Override
    public void onClick(View v) {
        String selectIds = adapter.getSelectWorkerIds();
        // A null id string is the adapter's answer when nothing is selected: an error toast is
        // shown and no request is sent.
        if (selectIds == null) {
            MyToast.showError("请选中要添加的教职工");
            return;
        }

        ParamsString params = new ParamsString("addToGroup").
                add("g_id", groupId)
                .add("ids", selectIds);
        activity.sendBeanPost(BaseBean.class,
                params, getString(R.string.loading), new HttpBaseBeanCallBack<BaseBean>() {
                    @Override
                    public void onSucceed(BaseBean responseData) {
                        // Posted before closing, so listeners for this event (the worker select
                        // list closes itself on it) react while this screen is still finishing.
                        getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
                        activity.closeActivity();
                    }
                });

    }
}
