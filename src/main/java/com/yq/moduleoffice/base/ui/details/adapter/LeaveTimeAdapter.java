/*
 * Fills each leave-period row with a start and end time, both formatted by DateUtils.timesTwo,
 * plus a label for the part of the day taken from slt_time_type.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.utils.DateUtils;

/**
 * 请假时间
 */
public class LeaveTimeAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.LeaveTimeList> {

    /**
     * Each row shows one leave period: its start and end dates and whether it covers the morning,
     * afternoon or whole day.
     */
    public LeaveTimeAdapter() {
        super(R.layout.item_office_leave_time);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.LeaveTimeList item) {
        TextView begin = holder.getView(R.id.tv_begin_time);
        TextView view = holder.getView(R.id.tv_end_time);
        TextView type =holder.getView(R.id.tv_type);

        // Start and end go through the same DateUtils.timesTwo call that LeaderAdviseAdapter uses
        // for its time.
        begin.setText(DateUtils.timesTwo(item.slt_start_time));
        view.setText(DateUtils.timesTwo(item.slt_end_time));

        // Type 1 is morning, 2 afternoon, 3 whole day. Any other value, including null, sets no
        // text, so a recycled row keeps its previous label.
        if ("1".equals(item.slt_time_type)) {
            type.setText("上午");
        } else if ("2".equals(item.slt_time_type)) {
            type.setText("下午");
        } else if ("3".equals(item.slt_time_type)){
            type.setText("全天");
        }

    }
}
