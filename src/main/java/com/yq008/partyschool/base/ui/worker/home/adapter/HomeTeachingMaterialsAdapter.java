/*
 * Lists teaching materials by name and time. A "new" badge is shown only when the material's time
 * lies within the last 72 hours. The preview button's clicks are registered with the adapter so
 * the screen using it can react to them.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.DataResourcesList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeTeachingMaterialsAdapter extends RecyclerAdapter<DataResourcesList.DataBean> {
    public HomeTeachingMaterialsAdapter() {
        super(R.layout.student_home_teaching_materials_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataResourcesList.DataBean item) {

        try {
            // The pattern must match ed_time exactly, for example "2-digit month and day, 24-hour
            // time, no seconds", or parse throws ParseException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = sdf.parse(item.ed_time);
            long timeStamp = date.getTime();
            // Items older than three days lose the "new" badge
            if (System.currentTimeMillis() - timeStamp > 72 * 60 * 60 * 1000) {
                holder.getView(R.id.tv_new).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_new).setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name, item.ed_name)
                .setText(R.id.tv_time, item.ed_time)
        ;
        // Taps on the preview view are reported through the adapter's child-click listener, not
        // handled here.
        holder.addOnClickListener(R.id.tv_preview);
    }



}
