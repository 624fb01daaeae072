/*
 * Lists candidate rooms in the room-picking dialog and marks the selected one with a check icon.
 * The selection is not kept here but in the activity's roomId field. setNewSelect overwrites that
 * field and then redraws every row.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetailRoomList;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;

public class StayDetailRoomListDialogAdapter extends RecyclerAdapter<DataStayDetailRoomList.DataBean.RoomListBean> {


    StayDetailListAct act;

    public StayDetailRoomListDialogAdapter(StayDetailListAct act) {
        super(R.layout.item_contacts_select_class);
        this.act = act;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataStayDetailRoomList.DataBean.RoomListBean item) {
        holder.setText(R.id.tv_name, item.sr_name);

        ImageView iv_selceted = holder.getView(R.id.iv_selceted);
        // A zero sr_id never gets the check, so a zero roomId leaves every row unmarked.
        if (item.sr_id != 0 && item.sr_id==act.roomId) {
            iv_selceted.setVisibility(View.VISIBLE);
        } else {
            iv_selceted.setVisibility(View.GONE);
        }
    }

    public void setNewSelect(int selectId) {
        act.roomId = selectId;

        // A full refresh, so the previously checked row loses its icon.
        notifyDataSetChanged();
    }


}
