/*
 * Binds one course comment to a row of the teaching-evaluation comment layout, filling its comment
 * text, author name and update time.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataCourseCommentList;

public class CourseCommentListAdapter extends RecyclerAdapter<DataCourseCommentList.DataBean> {

    public CourseCommentListAdapter() {
        super(R.layout.item_student_teachingevaluation_comment);
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataCourseCommentList.DataBean item) {
        // The author name is always set from the anonymous string resource, whatever the item
        // holds, so comment authors are never shown.
        helper.setText(R.id.tv_comment, item.comm_comments)
                .setText(R.id.tv_name, R.string.anonymous)
                .setText(R.id.tv_time, item.comm_updatetime);
    }
}
