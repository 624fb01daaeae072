/*
 * Binds each class entry to a row that shows its name, its training period as two formatted dates,
 * and its location. Each label is prefixed with a string resource.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataExamClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class MyClassListAdapter extends RecyclerAdapter<DataExamClassList.DataBean> {


    public MyClassListAdapter() {
        super(R.layout.item_tea_myclasslist);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataExamClassList.DataBean item) {
        // The end date stays empty when c_traintimeend is null or empty, so the row then reads
        // "start - " with nothing after the dash.
        String end ="";
        if(item.c_traintimeend!=null&&!"".equals(item.c_traintimeend))
            end = OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.c_traintimeend, 0L) * 1000L);
        // The stored times are multiplied by 1000 before formatting, so they are treated as
        // seconds: for example 1500000000 becomes 1500000000000 milliseconds.
        holder.setText(R.id.tv_className, ConvertTools.convertToString(item.getC_name(), ""))
                .setText(R.id.tv_date, mContext.getString(R.string.start_class) + OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.getC_traintimebegin(), 0L) * 1000L)
                        + " - " + end)
                .setText(R.id.tv_address, mContext.getString(R.string.class_locations) + ConvertTools.convertToString(item.getCr_name(), ""));
    }
}
