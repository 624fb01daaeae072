/*
 * Shows a list of videos, one row each, with the title and a duration line assembled from string
 * resources around the v_time value.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.tools.ConvertTools;

public class HomeOnlineClassAdapter extends RecyclerAdapter<DataGetVideoList.DataBean.VideoListBean> {


    public HomeOnlineClassAdapter() {
        super(R.layout.item_tea_homeonlineclass);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetVideoList.DataBean.VideoListBean item) {
        // The duration text is the time_long resource, then v_time (with "0" as the convert
        // default), then the minute resource. For example, a v_time of 45 puts "45" between the
        // two labels.
        holder.setText(R.id.tv_title, ConvertTools.convertToString(item.getV_title(), ""))
                .setText(R.id.tv_time, mContext.getString(R.string.time_long) + ConvertTools.convertToString(item.getV_time(), "0") + mContext.getString(R.string.minute));

    }


}
