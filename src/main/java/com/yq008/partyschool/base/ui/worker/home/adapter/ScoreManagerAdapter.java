/*
 * Shows exam score summaries in the shared score row layout: the exam name, the exam date, and the
 * highest, lowest and average scores, each behind a fixed label prefix.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScore;

public class ScoreManagerAdapter extends RecyclerAdapter<DataScore.DataBean> {

    public ScoreManagerAdapter() {
        super(R.layout.item_tea_home_socore_manager);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataScore.DataBean item) {
        // Unlike ScoreClazzAdapter, this adapter does not touch ll_score or ll_class, so their
        // visibility comes from the layout itself.
        holder.setText(R.id.tv_score_class, item.getQa_name())
                .setText(R.id.tv_score_time, "考试时间:" + item.getQa_date())
                .setText(R.id.tv_score_high, "最高分:" + item.getMax_score())
                .setText(R.id.tv_score_low, "最低分:" + item.getMin_score())
                .setText(R.id.tv_score_middle, "平均分:" + item.getAvg_score());

    }
}
