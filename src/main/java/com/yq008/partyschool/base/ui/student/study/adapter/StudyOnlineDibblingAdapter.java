/*
 * Binds each excellent-video entry into a list row: title, a line joining the class-time and hits
 * labels with the start time and hit count, an optional group name, and a star image chosen by the
 * collect flag. Taps on the row's ll_right area are registered for the hosting screen to handle.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;

public class StudyOnlineDibblingAdapter extends RecyclerAdapter<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean> {

    public StudyOnlineDibblingAdapter() {
        super(R.layout.item_student_study_dibbling);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item) {
        holder
                .setText(R.id.tv_name, item.getEv_title())
                .setText(R.id.tv_timeAndPoint, mContext.getResources().getString(R.string.class_time) + item.getEv_start_time() + "　　"
                        + mContext.getResources().getString(R.string.hits) + item.getHit_count());

        // When l_name is null the group label is set to GONE, so it takes no space. Both branches
        // set visibility because a recycled row keeps its previous state.
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);
        if (item.getL_name() != null) {
            tv_group.setText(item.getL_name());
            tv_group.setVisibility(View.VISIBLE);
        } else {
            tv_group.setVisibility(View.GONE);
        }
        // Only a flag of exactly 1 shows the yellow star; any other value shows the solid one.
        if (item.getIsCollect() == 1) {
            ImageLoader.showImage(holder.getView(R.id.img_star), R.mipmap.student_study_collection_star_yellow);
        } else {
            ImageLoader.showImage(holder.getView(R.id.img_star), R.mipmap.student_study_collection_star_solid);
        }
        holder.addOnClickListener(R.id.ll_right);

    }

}
