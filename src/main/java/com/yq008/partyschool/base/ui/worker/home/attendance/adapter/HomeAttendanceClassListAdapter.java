/*
 * Binds one class record per row of item_tea_home_attendance_class_list: class name, start date,
 * location and a percentage rate. Each field is read through ConvertTools with a fallback, so
 * missing fields show as empty text or "0%".
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataAttendClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class HomeAttendanceClassListAdapter   extends RecyclerAdapter<DataAttendClassList.DataBean> {
    @Override
    protected void convert(RecyclerViewHolder holder, DataAttendClassList.DataBean item) {

        // The begin time is taken as seconds since the epoch and multiplied by 1000 for the
        // millisecond formatter, so 1500000000 formats as that instant; a value that cannot be
        // converted falls back to 0.
        holder.setText(R.id.tv_className, ConvertTools.convertToString(item.getC_name(), ""))
                .setText(R.id.tv_date, mContext.getString(R.string.start_time2) + OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.getC_traintimebegin(), 0L) * 1000))
                .setText(R.id.tv_address, mContext.getString(R.string.class_locations) + ConvertTools.convertToString(item.getCr_name(), ""))
                .setText(R.id.tv_classRate, ConvertTools.convertToString(item.getClassRate(), "0") + "%");

    }

    public HomeAttendanceClassListAdapter(){
        super(R.layout.item_tea_home_attendance_class_list);
    }

}
