/*
 * Shows each answer option of an error-question item with its text and a selected or unselected
 * icon.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;

public class StudyExamErrorAdapter extends RecyclerAdapter<StudyExamineModel.Keys> {
    public StudyExamErrorAdapter() {
        super(R.layout.item_student_study_examine);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, StudyExamineModel.Keys item) {
        holder.setText(R.id.tv_content,item.getKey_name());
        // Selection is a string flag. Only "1" counts as selected, and any other value shows the
        // normal icon. Calling equals on the value requires is_select to be non-null.
        if (item.getIs_select().equals("1")){
            Glide.with(mContext).load(R.mipmap.student_login_sex_selected).into((ImageView) holder.getView(R.id.img_select));
        }else {
            Glide.with(mContext).load(R.mipmap.student_login_sex_normal).into((ImageView) holder.getView(R.id.img_select));
        }
    }
}
