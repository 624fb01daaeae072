/*
 * Binds one meeting room row, showing the room's cr_name with an empty-string fallback for null.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetRoom;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkMeetingRoomAdapter extends RecyclerAdapter<DataGetMeetRoom.DataBean.ClassroomListBean> {

    public WorkMeetingRoomAdapter() {
        // Reuses the class-item layout, and only its tv_cName view is filled.
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMeetRoom.DataBean.ClassroomListBean item) {
        holder.setText(R.id.tv_cName, ConvertTools.convertToString(item.cr_name, ""));

    }
}
