/*
 * Shows per-class score summaries in the same row layout ScoreManagerAdapter uses. Each bind shows
 * the score block and hides the class block, then fills in the class name, the participant count
 * and the highest, lowest and average scores behind fixed label prefixes.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScoreClazz;

public class ScoreClazzAdapter extends RecyclerAdapter<DataScoreClazz.DataBean> {

    public ScoreClazzAdapter() {
        super(R.layout.item_tea_home_socore_manager);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataScoreClazz.DataBean item) {
        // Both visibilities are set on every bind, so this adapter always shows ll_score and hides
        // ll_class in the shared layout.
        holder.getView(R.id.ll_score).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_class).setVisibility(View.GONE);
        // Each value is appended to a literal prefix in code as returned by its getter.
        holder.setText(R.id.tv_score_class, item.getC_name())
                .setText(R.id.tv_person_total, "参考人数:" + item.getS_num())
                .setText(R.id.tv_score_high, "最高分:" + item.getMax_score())
                .setText(R.id.tv_score_low, "最低分:" + item.getMin_score())
                .setText(R.id.tv_score_middle, "平均分:" + item.getAvg_score());

    }
}
