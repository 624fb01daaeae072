/*
 * Binds group member entries into rows, each showing a member name and a rounded-corner avatar
 * loaded from that member's photo URL.
 */
package com.yq008.partyschool.base.easemob.ui.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataGroupDetail;

public class GroupDetailAdapter extends RecyclerAdapter<DataGroupDetail.DataBean.UsersBean> {

    public GroupDetailAdapter() {
        super(R.layout.em_group_detail_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGroupDetail.DataBean.UsersBean item) {
        try {
            // p_name is shown when it is non-null, otherwise s_name; any exception while binding
            // is printed and swallowed, so one bad entry cannot crash the list.
            holder.setText(R.id.tv_name, item.p_name!= null ? item.p_name : item.s_name);
            ImageLoader.showCornersImage(holder.getView(R.id.iv_avatar),item.p_photourl,20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
