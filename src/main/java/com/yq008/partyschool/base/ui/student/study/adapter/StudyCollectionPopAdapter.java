/*
 * Lists labels for a popup picker. Each row shows the label name and a check mark that appears
 * only for selected labels.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;

public class StudyCollectionPopAdapter extends RecyclerAdapter<DataGetLabelList.DataBean.LabelListBean> {
    public StudyCollectionPopAdapter() {
        super(R.layout.item_student_study_collection_label);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetLabelList.DataBean.LabelListBean item) {
        holder.setText(R.id.tv_label,item.getL_name());
        // is_select is a nullable Boolean. Null is treated like false and hides the mark, which
        // also avoids unboxing a null value. Every branch sets visibility, so a reused row never
        // keeps an old check.
        if (item.getIs_select()!=null){
            if (item.getIs_select()){
                holder.getView(R.id.img_check).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.img_check).setVisibility(View.GONE);
            }
        }else {
            holder.getView(R.id.img_check).setVisibility(View.GONE);
        }
    }
}
