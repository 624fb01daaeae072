/*
 * Binds each teacher course-detail entry into one row, filling the course name, className, teacher
 * name, arranged time and c_name text views.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_courses.DataCoursesDetail;

public class CoursesDetailAdapter extends RecyclerAdapter<DataCoursesDetail.DataBean> {
    public CoursesDetailAdapter() {
        super(R.layout.item_tea_course_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCoursesDetail.DataBean item) {
        holder.setText(R.id.tv_course,item.co_name);
        holder.setText(R.id.tv_address,item.className);
        holder.setText(R.id.tv_teacher,item.teachername);
        // The time text is the R.string.time label followed directly by arrangeTime, with no
        // separator added.
        holder.setText(R.id.tv_time,mContext.getString(R.string.time)+item.arrangeTime);
        holder.setText(R.id.tv_class,item.c_name);
    }
}
