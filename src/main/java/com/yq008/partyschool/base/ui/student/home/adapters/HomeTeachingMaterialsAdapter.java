/*
 * Binds one teaching-material resource to a row, showing its name and upload date, a NEW marker
 * for recent items and a preview button whose tap goes to the host.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class HomeTeachingMaterialsAdapter extends RecyclerAdapter<DataResourcesList.DataBean> {

    public HomeTeachingMaterialsAdapter() {
        super(R.layout.student_home_teaching_materials_item);
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataResourcesList.DataBean item) {

        // ed_time is in seconds, so it is scaled to milliseconds and compared with a three-day
        // window of 259,200,000 ms. For example, an item uploaded two days ago is 172,800,000 ms
        // old, which is under the limit, so the marker is shown.
        if (System.currentTimeMillis() - Long.parseLong(item.ed_time) * 1000 > 3 * 24 * 60 * 60 * 1000) {
            helper.getView(R.id.tv_new).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_new).setVisibility(View.VISIBLE);
        }
        // The date uses convertToLong with a 0 default before the same seconds-to-milliseconds
        // scaling, then is formatted as year-month-day.
        helper.setText(R.id.tv_name, item.ed_name)
                .setText(R.id.tv_time, OtherTools.formatTimeForYMD(ConvertTools.convertToLong(
                        item.ed_time, 0L)*1000));
        helper.addOnClickListener(R.id.tv_preview);
    }
}
