/*
 * Full staff list for picking people to add to a group: multi-select normally, single-select when
 * only_group is set. onCreate reads the group id and subscribes to "REFERSH_MY_CONTACTS_GROUP",
 * closing the activity when that event arrives. The confirm button posts "addToGroup" and then
 * posts that same event, so a successful add closes this screen through the subscription rather
 * than directly. Opening search from here passes the group id and a "SEARCH_ADD_GROUP" flag. The
 * selected-count label follows each adapter selection change and drops to zero before each reload.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

import io.reactivex.functions.Consumer;

public class ContactsMyGroupSelectWorkerListFragment extends ContactsBaseWorkerListFragment<ContactsWorkerSelectListAdapter> implements ContactsWorkerSelectListAdapter.OnSelectChangeListener, View.OnClickListener {


    private String groupId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
            // The subscription is only registered when arguments exist; without them the refresh
            // event will not close this screen.
            getRxManager().add("REFERSH_MY_CONTACTS_GROUP", new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    activity.closeActivity();
                }
            });
        }
    }

    @Override
    public Intent getIntentExtraParmas(Intent i) {
        i.putExtra("SEARCH_ADD_GROUP", true);
        i.putExtra("EXTRA_STRING_GROUP_ID", groupId);
        return i;
    }


    @SuppressLint("StringFormatMatches")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Assigned before calling super, so the value is already in place if the base class reads
        // it while setting up the view.
        notOrg = "3";
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        tv_selectCount = view.findViewById(R.id.tv_selectCount);
        rl_search_title = view.findViewById(R.id.rl_search_title);

        // The adapter gets this fragment as its selection listener and only_group as its mode; it
        // must exist before the next line reads adapter.selectCount.
        initView(view, new ContactsWorkerSelectListAdapter(this, only_group));
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        // In single-select mode the count label and the search bar are both hidden, leaving only
        // the list and the confirm button.
        if (only_group) {
            //如果是单选
            tv_selectCount.setVisibility(View.GONE);
            rl_search_title.setVisibility(View.GONE);

        }
        btn_sure.setOnClickListener(this);

    }


    /**
     * The group id travels in the arguments bundle, which Android keeps when the fragment is
     * recreated, so onCreate can read it back.
     */
    public static ContactsMyGroupSelectWorkerListFragment newInstance(String groupId) {

        ContactsMyGroupSelectWorkerListFragment fragment = new ContactsMyGroupSelectWorkerListFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_STRING_GROUP_ID", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }

    TextView tv_selectCount;


    public RelativeLayout rl_search_title;

    @SuppressLint("StringFormatMatches")
    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void getListData() {
        // Counter and label go back to zero before the list is reloaded, so the label never shows
        // a count taken from rows that are being replaced.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));

        super.getListData();

    }

    Button btn_sure;

    @Override
    public void onClick(View v) {
        String selectIds = adapter.getSelectWorkerIds();
        if (selectIds == null) {
            MyToast.showError("请选中要添加的教职工");
            return;
        }

        ParamsString params = new ParamsString("addToGroup").
                add("g_id", groupId)
                .add("ids", selectIds);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack<BaseBean>() {
            @Override
            public void onSucceed(BaseBean responseData) {
                // This fragment does not close the activity itself; the subscription registered in
                // onCreate does that when this event arrives.
                getRxManager().post("REFERSH_MY_CONTACTS_GROUP");
            }
        });

    }
}
