/*
 * Fills one row of the day-course list from a DataCoursesDetail entry, copying the course name,
 * classroom, teacher and time straight into their own text views.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDetail;

public class CoursesDetailAdapter extends RecyclerAdapter<DataCoursesDetail.DataBean> {

    public CoursesDetailAdapter() {
        super(R.layout.item_student_course_detail);
    }

    /**
     * CourseDetailAct creates this adapter and feeds it the data list from the getDayCourse
     * response.
     */
    protected void convert(RecyclerViewHolder holder, DataCoursesDetail.DataBean item) {
        holder.setText(R.id.tv_course, item.course_name);
        holder.setText(R.id.tv_address, item.classroom_name);
        holder.setText(R.id.tv_teacher, item.teacher_name);
        holder.setText(R.id.tv_time, item.time);
    }

}
