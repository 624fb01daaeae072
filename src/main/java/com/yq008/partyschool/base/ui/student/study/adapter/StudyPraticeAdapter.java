/*
 * Binds the answer options of a practice question, showing each option's text and a selected or
 * unselected marker loaded through Glide.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.Practice_Test_Detail_Bean;

public class StudyPraticeAdapter extends RecyclerAdapter<Practice_Test_Detail_Bean.Data.Q_keys> {

    public StudyPraticeAdapter() {
        super(R.layout.item_student_study_examine);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, Practice_Test_Detail_Bean.Data.Q_keys item) {
        holder.setText(R.id.tv_content, item.key_name);
        // Only is_select equal to "1" shows the selected marker; any other string shows the normal
        // one.
        if (item.is_select.equals("1")) {//选中
            Glide.with(mContext).load(R.mipmap.student_login_sex_selected).into((ImageView) holder.getView(R.id.img_select));
        } else {
            Glide.with(mContext).load(R.mipmap.student_login_sex_normal).into((ImageView) holder.getView(R.id.img_select));
        }
    }
}
