/*
 * Binds one course record per row of item_tea_home_attendance_course_list, showing the course
 * name, school day and teacher name.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataCourseAttendGrade;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

public class HomeAttendanceCourseListByDeductionAdapter  extends RecyclerAdapter<DataCourseAttendGrade.DataBean> {
    @Override
    protected void convert(RecyclerViewHolder holder, DataCourseAttendGrade.DataBean item) {

        // The course name is set as it comes, without the ConvertTools fallback used for the other
        // fields. lpc_schoolday is treated as seconds and scaled by 1000 to milliseconds before
        // formatting, with 0 as the fallback.
        holder.setText(R.id.tv_className, item.getCo_name())
                .setText(R.id.tv_date,mContext.getString(R.string.start_time2) +  OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.getLpc_schoolday(), 0L)*1000))
                .setText(R.id.tv_teacher,mContext.getString(R.string.teacher1) +  ConvertTools.convertToString(item.getTeachername(), ""))
        ;

    }

    public HomeAttendanceCourseListByDeductionAdapter(){
        super(R.layout.item_tea_home_attendance_course_list);
    }

}
