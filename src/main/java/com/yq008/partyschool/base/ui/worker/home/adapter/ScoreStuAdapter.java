/*
 * Shows a ranked list of students with name, score and circular avatar. The rank comes from the
 * row's 1-based layout position and is trimmed to two digits from 100 upward.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_score.DataScoreStu;
import com.yq008.partyschool.base.utils.Utils;

public class ScoreStuAdapter extends RecyclerAdapter<DataScoreStu.DataBean> {


    public ScoreStuAdapter() {
        super(R.layout.item_tea_home_socore_stu);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataScoreStu.DataBean item) {
        holder.setText(R.id.tv_name, item.getS_name());
        holder.setText(R.id.tv_count, item.getScore());
        ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getHeadUrl(item.getS_pic()));
        // The rank follows the list order, so the list must already be sorted in the order wanted.
        int num = holder.getLayoutPosition() + 1;
        // Ranks of 100 and above show only their last two digits
        if (num >= 100) {
            String value = num + "";
            // Keeps the last two characters: rank 123 becomes "23" and rank 100 becomes "00".
            value = value.substring(value.length() - 2, value.length());
            holder.setText(R.id.tv_num, value);
        } else {
            holder.setText(R.id.tv_num, num + "");
        }

    }
}
