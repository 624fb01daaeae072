/*
 * Binds one taken-course row. It loads the teacher photo through Glide with center crop when a
 * photo path exists, fills the course, class and teacher labels with their prefixes, and picks a
 * not-evaluated or evaluated badge from is_evaluation.
 */
package com.yq008.partyschool.base.ui.student.home.evaluationteacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_evaluationteacher.EvalucationTacherBean;
import com.yq008.partyschool.base.utils.Utils;

/**
 * 描述：学过的课适配器
 */
public class EvalucationAdapter extends RecyclerAdapter<EvalucationTacherBean.DataBean> {

    public EvalucationAdapter() {
        super(R.layout.item_stu_evalucation_teacher);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, EvalucationTacherBean.DataBean item) {
        if (item.p_photourl != null) {
            Glide.with(mContext).load(Utils.getImageUrl(item.p_photourl)).
                    centerCrop().into((ImageView) holder.getView(R.id.iv_head));
        }
        holder.setText(R.id.tv_class, "课程:" + item.co_name);
        holder.setText(R.id.tv_class_name, "班级:" + item.c_name);
        holder.setText(R.id.tv_teacher_name, "教师:" + item.p_name);
        TextView tv_evalucation = (TextView) holder.getView(R.id.tv_evaluation);
        // Only 0 and 1 set a badge. Any other value leaves the view's current background as it
        // was.
        if (item.is_evaluation == 0) {
            tv_evalucation.setBackgroundResource(R.mipmap.student_information_entry_no_evaluation);
        } else if (item.is_evaluation == 1) {
            tv_evalucation.setBackgroundResource(R.mipmap.student_information_entry_yes_evaluation);
        }
    }
}
