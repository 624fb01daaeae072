/*
 * Fills each conversation row with its name, message, time and avatar, and shows or hides the
 * row's unread count badge.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataAssistantConversationList;

/**
 * 会话列表适配器
 */

public class AssistantConversationListAdapter extends RecyclerAdapter<DataAssistantConversationList.DataBean> {

    public AssistantConversationListAdapter() {
        super(R.layout.em_conversation_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataAssistantConversationList.DataBean item) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_message, item.content);
        holder.setText(R.id.tv_time, item.time);
        // The avatar is loaded from the item's head value through ImageLoader.
        ImageLoader.showImage(holder.getView(R.id.iv_avatar),item.head);
        TextView tv_unreadMsgNumber = (TextView) holder.getView(R.id.tv_unreadMsgNumber);
        // A status of 1 hides the badge. Any other status shows it with the item's num, so every
        // row sets the badge's visibility.
        if (item.status == 1) {
            tv_unreadMsgNumber.setVisibility(View.GONE);
        } else {
            tv_unreadMsgNumber.setVisibility(View.VISIBLE);
            tv_unreadMsgNumber.setText(item.num);
        }
    }
}
