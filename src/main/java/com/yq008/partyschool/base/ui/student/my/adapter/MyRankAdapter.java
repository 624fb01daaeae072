/*
 * Fills each rank row of the daily-check layout with the entry's name, description and round
 * avatar, plus a display number taken from the row's layout position rather than from the model.
 */
package com.yq008.partyschool.base.ui.student.my.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.utils.Utils;

public class MyRankAdapter extends RecyclerAdapter<MyRankItemModel> {

    public MyRankAdapter() {
        super(R.layout.item_student_my_daily_check);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MyRankItemModel item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_describe, item.getRank_describe());
        ImageLoader.showCircleImage(holder.getView(R.id.img_headPortrait), Utils.getHeadUrl(item.getHead_pritrait()));
        // Layout position is 0-based, so one is added; the first row shows 1.
        int i = holder.getLayoutPosition() + 1;
        if (i >= 100) {
            //三位及以上的序号只显示最后两位
            String num = i + "";
            // Keeps only the last two digits and any leading zero in them: position 122 gives i =
            // 123 and shows "23", while i = 100 shows "00".
            num = num.substring(num.length() - 2, num.length());
            holder.setText(R.id.tv_num, num);
        } else {
            holder.setText(R.id.tv_num, i + "");
        }
    }
}
