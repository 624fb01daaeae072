/*
 * Fills each row of the daily-check item layout with one comprehensive-results entry: a row number
 * taken from the row's position, the name, the score in the description slot, and a head image
 * that Glide loads from the URL built by Utils.getHeadUrl.
 */
package com.yq008.partyschool.base.ui.student.home.comprehensiveresults.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;
import com.yq008.partyschool.base.utils.Utils;

public class ComprehensiveResultsAdapter extends RecyclerAdapter<DataComprehensiveResults.DataBean> {

    private Context context;

    public ComprehensiveResultsAdapter(Context context) {
        super(R.layout.item_student_my_daily_check);
        this.context = context;
    }

    protected void convert(RecyclerViewHolder holder, DataComprehensiveResults.DataBean item) {
        // Row numbers are 1-based. From 100 on, only the last two digits are shown, so row 100
        // shows "00" and row 123 shows "23".
        int i = holder.getLayoutPosition() + 1;
        if (i >= 100) {
            String numS = i + "";
            numS = numS.substring(numS.length() - 2, numS.length());
            holder.setText(R.id.tv_num, numS);
        } else {
            holder.setText(R.id.tv_num, i + "");
        }
        holder.setText(R.id.tv_name, item.s_name)
                .setText(R.id.tv_describe, item.s_score);
        // Glide is tied to the Context given to the constructor, not to the row's view.
        Glide.with(context)
                .load(Utils.getHeadUrl(item.s_pic))
                .into((ImageView) holder.getView(R.id.img_headPortrait));
    }


}
