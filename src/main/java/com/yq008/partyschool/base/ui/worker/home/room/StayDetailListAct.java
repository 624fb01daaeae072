/*
 * Pages through the accommodation records for one day, which is taken from the intent's time
 * extra, and shows a count summary above the list. Each row can dial the person, open a chat with
 * them, or open a room-assignment dialog. The dialog reports back through onDialogClick, which
 * redraws the list. Paging comes from AbListActivity: getListData sends the current page, and
 * onSucceed hands the list to setListData.
 */
package com.yq008.partyschool.base.ui.worker.home.room;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;
import com.yq008.partyschool.base.easemob.EaseHelper;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayDetailAdapter;
import com.yq008.partyschool.base.ui.worker.home.room.dialog.StayDetailAllocationRoomListDialog;

import java.util.List;

/**
 * 食宿
 */

public class StayDetailListAct extends AbListActivity<DataStayDetail, DataStayDetail.DataBean.StayListBean, StayDetailAdapter> implements StayDetailAllocationRoomListDialog.OnClickListener {

    /**
     * Kept in a field so the permission callback, which runs later, dials the number from the most
     * recently tapped row.
     */
    String phoneNum;
    /**
     * roomId and roomNum are public and are set from the tapped row just before the dialog opens.
     */
    public String time, classId, roomNum;
    public int roomId;
    TextView tv_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        time = getIntent().getStringExtra("time");
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        // stay_orderday is the day from the intent, p_id is the logged-in worker, and page_no is
        // the page AbListActivity is currently loading.
        ParamsString params = new ParamsString("getStayInfo");
        params.add("stay_orderday", time);
        params.add("p_id", worker.id);
        params.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataStayDetail.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_eating_detail_list;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    StayDetailAllocationRoomListDialog dialog;

    private void initView() {
        tv_hint = (TextView) findView(R.id.tv_hint);
        adapter = new StayDetailAdapter();
        // Passes an empty-list message and a divider inset 40 from the left, then turns on
        // load-more so reaching the end fetches further pages through getListData.
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));
        setLoadMoreEnable();
        setOnItemChildClickListener(new OnItemChildClickListener<DataStayDetail.DataBean.StayListBean, StayDetailAdapter>() {
            @Override
            public void onItemChildClick(StayDetailAdapter recyclerBindingAdapter, View childView, DataStayDetail.DataBean.StayListBean item, int position) {
                int id = childView.getId();
                if (id == R.id.iv_phone) {
                    phoneNum = item.s_tel;
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    EaseHelper.getInstance().openChatActivity(activity,
                            user.getEaseUserId(true, item.s_id));
                } else if (id == R.id.tv_roomNum) {
                    // The dialog is created once and reused for every row; only its contents
                    // change through showRoomList.
                    if (dialog == null) {
                        dialog = new StayDetailAllocationRoomListDialog(StayDetailListAct.this, StayDetailListAct.this);
                    }
                    roomId = item.sr_id;
                    roomNum = item.sr_name;
                    dialog.showRoomList(item);
                }
            }
        });

    }

    @Override
    public void onSucceed(int requestCode, DataStayDetail responseData) {
        if (responseData.isSuccess()) {
            // On a failure flag nothing happens, so the list and the hint keep their previous
            // state.
            setListData(responseData.data.stay_list);
            DataStayDetail.DataBean.StayCountBean count = responseData.data.stay_count;
            // The hint is filled from the stay_count block in every successful response, including
            // later pages.
            tv_hint.setText(String.format(getString(R.string.stay_count), count.count, count.common_room, count.special_room));
        }

    }

    @Override
    public void onDialogClick() {
        // Redraws every row without reloading, so edits the dialog made to the shown items become
        // visible.
        adapter.notifyDataSetChanged();
    }

}
