/*
 * Lists repair items fetched from the server and returns the tapped one to
 * WorkRepairApplicationFragment. init sets up a vertical RecyclerView with a thin divider and
 * requests getRepairItemList. On a successful response the adapter is created, filled and attached
 * together with its click listener. A tap posts an Intent with REPAIR_NAME and REPAIR_ID under
 * RESULT_REPAIR on the RxManager bus, where the form fragment picks it up, and then closes this
 * screen.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetRepairItemList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairItemListAdapter;

public class WorkRepairItemListAct extends AbBackBindingActivity<TeaWorkMeetingRoomBinding> {

    public static void actionStart(Context mContext) {
        mContext.startActivity(new Intent(mContext, WorkRepairItemListAct.class));
    }

    /**
     * Null until the first successful response. Because of the null check, only the first
     * successful response creates and fills it.
     */
    private WorkRepairItemListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(this));
        // The divider is drawn in bg_color and is as thick as one pixel width reported by
        // AutoUtils.
        binding.rvRoom.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.bg_color)).size((int) AutoUtils.getWidth1px()).build());
        getRepairItemList();
    }

    private void getRepairItemList() {
        ParamsString params = new ParamsString("getRepairItemList");
        sendBeanPost(DataGetRepairItemList.class, params, getString(R.string.loading), new HttpCallBack<DataGetRepairItemList>() {
            @Override
            public void onSucceed(int requestCode, DataGetRepairItemList dataGetRepairItemList) {
                if (dataGetRepairItemList.isSuccess()) {
                    // A failed response leaves the list without an adapter, so the screen shows no
                    // rows.
                    if (adapter == null) {
                        adapter = new WorkRepairItemListAdapter();
                        adapter.setNewData(dataGetRepairItemList.data.repair_item_list);
                        binding.rvRoom.setAdapter(adapter);
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                                // The base adapter returns items untyped, so this cast relies on
                                // every item being a RepairItemListBean. That holds because only
                                // repair_item_list is passed to setNewData.
                                DataGetRepairItemList.DataBean.RepairItemListBean dataBean=(DataGetRepairItemList.DataBean.RepairItemListBean) adapter.getItem(position);
                                Intent intent=new Intent();
                                // These keys equal WorkRepairApplicationFragment.REPAIR_NAME and
                                // REPAIR_ID by value. Both values go through convertToString with
                                // an empty fallback before being posted.
                                intent.putExtra("REPAIR_NAME",ConvertTools.convertToString(dataBean.ri_name,""));
                                intent.putExtra("REPAIR_ID",ConvertTools.convertToString(dataBean.ri_id,""));
                                getRxManager().post(WorkRepairApplicationFragment.RESULT_REPAIR,intent);
                                // Closing right after posting returns the user to the form, which
                                // updates itself from the posted event.
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        return getString(R.string.office_supplies_list);
    }
}
