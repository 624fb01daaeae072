/*
 * Binds one reply of a feedback entry into a row: name, role in parentheses, text, the month-day
 * hour:minute time, the reply_name field and a circular avatar.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.Utils;

public class MyFeedBackDetailsAdapter extends RecyclerAdapter<DataFeedBackDetails.DataBean.ReplyBean> {

    public MyFeedBackDetailsAdapter() {
        super(R.layout.item_tea_my_feedback_details);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataFeedBackDetails.DataBean.ReplyBean item) {
        // Registers the avatar as a child-click target. The result only matters if the hosting
        // list sets a child-click listener.
        holder.addOnClickListener(R.id.iv_head);
        holder.setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_position, "(" + item.type_name + ")")
                .setText(R.id.tv_content, item.fr_content)
                .setText(R.id.tv_time, DateUtils.timesTwoType(item.fr_time, "MM-dd HH:mm"))
                .setText(R.id.tv_reply, item.reply_name);

        // Uses the same rule as the detail header: a picture value starting with "http" is used as
        // it is, and any other value goes through Utils.getHeadUrl.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), item.user_pic.startsWith("http")?item.user_pic:Utils.getHeadUrl(item.user_pic));
    }
}
