/*
 * Binds each course-library entry to one row of item_tea_home_course_library: the course name,
 * teacher name and remark go into text views, and the teacher photo is loaded as a circle.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_courselibrary.DataLocalCouresLibrary;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 教师-首页-课程库-adapter
 */

public class HomeCourseLibraryAdapter extends RecyclerAdapter<DataLocalCouresLibrary.DataBean> {
    public HomeCourseLibraryAdapter() {
        super(R.layout.item_tea_home_course_library);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataLocalCouresLibrary.DataBean item) {
        holder.setText(R.id.tv_title,item.getCo_name())
                .setText(R.id.tv_name,item.getTeacherName())
                .setText(R.id.tv_course,item.getCo_remark());
        // The stored photo path goes through Utils.getHeadUrl before loading, so the raw
        // p_photourl field is never used directly as the image address.
        ImageLoader.showCircleImage(holder.getView(R.id.img_head), Utils.getHeadUrl(item.getP_photourl()));
    }
}
