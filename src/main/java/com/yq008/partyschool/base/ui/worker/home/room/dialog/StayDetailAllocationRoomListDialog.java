/*
 * Centered dialog for moving one lodger to another room. showRoomList seeds the pending choice
 * from the tapped row and fetches that lodger's rooms with getRoomList, listing them through
 * StayDetailRoomListDialogAdapter. Tapping a room updates the pending id and name, and btn_sure
 * posts setStay. The selected id is shared with the activity's roomId field, which the adapter
 * reads to draw the check mark. On success the row object itself is updated before the listener is
 * told.
 */
package com.yq008.partyschool.base.ui.worker.home.room.dialog;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetailRoomList;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayDetailRoomListDialogAdapter;

public class StayDetailAllocationRoomListDialog extends Dialog {


    StayDetailRoomListDialogAdapter adapter;

    private final StayDetailListAct act;
    StayDetailAllocationRoomListDialog.OnClickListener listener;

    TextView tv_roomNum;
    /**
     * listItem is the row being edited; roomId and roomNum hold the pending choice until setStay
     * succeeds.
     */
    DataStayDetail.DataBean.StayListBean listItem;
    int roomId;
    String roomNum;

    public StayDetailAllocationRoomListDialog(StayDetailListAct act, StayDetailAllocationRoomListDialog.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;


        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_tea_stay_detail_room_list);
        initWindowParams();

        RecyclerView rv_list = findViewById(R.id.rv_list);
        tv_roomNum=findViewById(R.id.tv_roomNum);

        adapter = new StayDetailRoomListDialogAdapter(act);
        rv_list.setLayoutManager(new LinearLayoutManager(act));
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(act, R.color.gray_line)).build());
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter recyclerBaseAdapter, View view, int i) {
                roomNum=adapter.getItem(i).sr_name;
                roomId=adapter.getItem(i).sr_id;

                // The tapped room is kept in this dialog's roomId until 确定 sends it.
                adapter.setNewSelect(roomId);
            }
        });

        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSet();
            }
        });

    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();// 获取对话框当前的参数值
        // The dialog takes 65% of the screen width; for example, 702 px on a 1080 px screen.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    public void showRoomList(DataStayDetail.DataBean.StayListBean item) {
        // A second call while the dialog is showing is ignored, so the pending choice is not reset
        // in the middle of a pick.
        if (!isShowing()) {
            this.listItem=item;
            // Seeding from the row means that confirming without tapping a room resends its
            // current room, or 0 if it has none.
            roomId=item.sr_id;
            roomNum=item.sr_name;
            adapter.setNewSelect(roomId);

            requestRoomList();

            // Not shown once the activity is finishing, since a dialog cannot attach to a window
            // that is being torn down.
            if (!act.isFinishing()) {
                this.show();
            }
        }
    }

    private void requestRoomList() {

        // By now act.roomId holds the row's room, set through setNewSelect in showRoomList, so a
        // zero id labels the lodger as unassigned.
        if(act.roomId!=0){
            tv_roomNum.setText("原房间："+act.roomNum);
        }else {
            tv_roomNum.setText("未分配");
        }

        ParamsString params = new ParamsString("getRoomList");
        params.add("s_id", listItem.s_id);


        act.sendBeanPost(DataStayDetailRoomList.class, params, act.getString(R.string.loading), new HttpCallBack<DataStayDetailRoomList>() {
            @Override
            public void onSucceed(int what, DataStayDetailRoomList responseData) {
                // The server's room_list replaces the adapter data, and its rows are drawn against
                // act.roomId.
                adapter.setNewData(responseData.data.room_list);
            }
        });
    }

    private void requestSet() {

        ParamsString params = new ParamsString("setStay");
        params.add("s_id", listItem.s_id);
        // p_id comes from the activity's user, and stay_orderday from its time field.
        params.add("p_id", act.user.id);
        // Sends the room picked in this dialog.
        params.add("sr_id", roomId+"");
        params.add("stay_orderday", act.time);

        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean responseData) {
                // Only a success response writes the choice back into the row object and closes
                // the dialog; otherwise the dialog stays open for another try.
                if(responseData.isSuccess()){
                    listItem.sr_name=roomNum;
                    listItem.sr_id=roomId;
                    listener.onDialogClick();
                    dismiss();
                }
            }
        });
    }

    public interface OnClickListener {
        void onDialogClick();
    }
}
