/*
 * Binds each comprehensive-score row into the item_student_my_daily_check layout: the student name
 * and score go in as text, and the head portrait is loaded through Glide.
 */
package com.yq008.partyschool.base.ui.worker.home.comprehensiveresults.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;
import com.yq008.partyschool.base.utils.Utils;

public class ComprehensiveResultsAdapter extends RecyclerAdapter<DataComprehensiveResults.DataBean> {

    /**
     * Kept for Glide.with, which ties each image load to this context.
     */
    private Context context;

    public ComprehensiveResultsAdapter(Context context) {
        super(R.layout.item_student_my_daily_check);
        this.context = context;
    }


    @Override
    protected void convert(RecyclerViewHolder helper, DataComprehensiveResults.DataBean item) {
        helper.setText(R.id.tv_name, item.s_name)
                .setText(R.id.tv_describe, item.s_score);
        // The picture path is passed through Utils.getHeadUrl before loading.
        Glide.with(context)
                .load(Utils.getHeadUrl(item.s_pic))
                .into((ImageView) helper.getView(R.id.img_headPortrait));

    }
}
