/*
 * Renders one leader's response per row: the leader's name, a formatted time, and a status line.
 * The status line shows the written advice text if there is any, and otherwise a label mapped from
 * the status code. Only the first entry of each Suggest's list is read.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.utils.DateUtils;

public class LeaderAdviseAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.ApplyInfo.Suggest> {

    public LeaderAdviseAdapter() {
        super(R.layout.item_office_leader_advise);
    }


    @Override
    protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.ApplyInfo.Suggest item) {

        // Precondition: item.list holds at least one entry. get(0) throws on an empty or null
        // list.
        String name = item.list.get(0).p_name;
        String advise = item.list.get(0).advice;
        String status = item.list.get(0).status;
        String time = item.list.get(0).time;

        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_time = holder.getView(R.id.time);
        TextView tv_leader_name = holder.getView(R.id.tv_leader_name);

        tv_time.setText(DateUtils.timesTwo(time));
        // Non-empty advice wins over status. For example, advice "可以" with status "2" shows "可以",
        // not "不同意". Codes outside 0–3, including null, show "待处理".
        if (advise != null && !"".equals(advise)) {
            tv_status.setText(advise);
        } else if ("0".equals(status)) {
            tv_status.setText("未处理");
        }else if ("1".equals(status)) {
            tv_status.setText("已查看");
        }else if ("2".equals(status)) {
            tv_status.setText("不同意");
        }else if ("3".equals(status)) {
            tv_status.setText("同意");
        }else {
            tv_status.setText("待处理");
        }

        tv_leader_name.setText(name);
    }
}
