/*
 * Shows each collected item as a row with its title, its label name, and one line joining the
 * start time and hit count with a full-width-space gap. The cancel button is registered as a child
 * click, so the host screen receives its taps.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetCollectList;

public class StudyCollectionAdapter extends RecyclerAdapter<DataGetCollectList.DataBean.CollectListBean> {
    public StudyCollectionAdapter() {
        super(R.layout.item_student_study_collection);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetCollectList.DataBean.CollectListBean item) {
        holder.setText(R.id.tv_name, item.getEv_title()).setText(R.id.tv_group, item.getL_name()).setText(R.id.tv_timeAndPoint, mContext.getResources().getString(R.string.class_time) + item.getEv_start_time() + "　　" + mContext.getResources().getString(R.string.hits) + item.getHit_count());
        holder.addOnClickListener(R.id.tv_collectionCancel);
    }
}
