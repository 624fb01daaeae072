/*
 * Binds excellent-video entries to rows of item_tea_homefinecourse: the title, one combined
 * class-time and hit-count line, and an optional group label.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;

/**
 * 教师-首页-精品课程-adapter
 */

public class HomeFineCourseAdapter extends RecyclerAdapter<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean> {

    public HomeFineCourseAdapter() {
        super(R.layout.item_tea_homefinecourse);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item) {
        // The class-time part and the hit-count part are joined by two full-width spaces, giving
        // one line of the form label+start time, gap, label+hit count.
        holder.setText(R.id.tv_name,item.getEv_title())
                .setText(R.id.tv_timeAndPoint,
                        mContext.getResources().getString(R.string.class_time)+item.getEv_start_time()
                +"　　"+mContext.getResources().getString(R.string.hits)+item.getHit_count());

        TextView tv_group= (TextView) holder.getView(R.id.tv_group);
        // Visibility is set in both branches so a recycled row never shows the previous item's
        // group. Only null hides the view; an empty name leaves it visible but blank.
        if (item.getL_name()!=null){
            tv_group.setText(item.getL_name());
            tv_group.setVisibility(View.VISIBLE);
        }else {
            tv_group.setVisibility(View.GONE);
        }
    }
}
