/*
 * Binds one feedback entry into a list row and registers the avatar and the reply button as
 * child-click targets. Spacer views are shown only on the first and last rows, so the list gets
 * padding at its top and bottom ends.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

public class MyFeedBackListAdapter extends RecyclerAdapter<DataFeedBackList.DataBean> {

    public MyFeedBackListAdapter() {
        super(R.layout.item_tea_my_feedback_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataFeedBackList.DataBean item) {
        holder.setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_position,"("+item.type_name+")")
                .setText(R.id.tv_time, DateUtils.timesTwo(item.f_time))
                .setText(R.id.tv_class,"来自"+item.class_name)
                .setText(R.id.tv_content,item.f_content)
                .setText(R.id.tv_reply,item.reply.isEmpty()?"暂无回复":item.reply);

        // Unlike the detail screens, the picture value always goes through Utils.getHeadUrl, even
        // when it already looks like a full URL.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), Utils.getHeadUrl(item.user_pic));

        // With three items, only position 2 shows view_bottom and only position 0 shows view_top.
        // A single item shows both. Both branches set the visibility because recycled holders keep
        // the state from their previous row.
        if (holder.getLayoutPosition() == mData.size() - 1){
            holder.setVisible(R.id.view_bottom, true);
        }else {
            holder.setVisible(R.id.view_bottom, false);
        }

        if (holder.getLayoutPosition() == 0){
            holder.setVisible(R.id.view_top, true);
        }else {
            holder.setVisible(R.id.view_top, false);
        }

        holder.addOnClickListener(R.id.tv_reply_click);
        holder.addOnClickListener(R.id.iv_head);
    }
}
