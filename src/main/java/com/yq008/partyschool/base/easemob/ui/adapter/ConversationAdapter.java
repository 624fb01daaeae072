/*
 * Fills one chat-list row per conversation. It first picks the avatar, the title and the "@me"
 * marker by conversation type: group, chat room, or one-to-one. It then sets the unread badge and,
 * when the conversation holds messages, the last message's digest with emoji spans, its time, and
 * a failure icon. Views are fetched from the holder on each bind, and the visibility of each
 * toggled view is set in both arms of its branch so a reused row keeps nothing from its previous
 * conversation.
 */
package com.yq008.partyschool.base.easemob.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.util.DateUtils;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;

import java.util.Date;

public class ConversationAdapter extends RecyclerAdapter<EMConversation> {

    public ConversationAdapter() {
        super(R.layout.em_conversation_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, EMConversation item) {
        // 获取与此会话的聊天人或群id
        String username = item.conversationId();

        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_mentioned = holder.getView(R.id.tv_mentioned);
        TextView tv_message = holder.getView(R.id.tv_message);
        TextView tv_unreadMsgNumber = holder.getView(R.id.tv_unreadMsgNumber);
        ImageView iv_msgState = holder.getView(R.id.iv_msgState);


        // A group row shows the mention marker only while the mention helper reports a pending
        // "@me" message for this group id.
        if (item.getType() == EMConversation.EMConversationType.GroupChat) {
            String groupId = item.conversationId();
            if (EaseAtMessageHelper.get().hasAtMeMsg(groupId)) {
                holder.getView(R.id.tv_mentioned).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_mentioned).setVisibility(View.GONE);
            }
            iv_avatar.setImageResource(com.hyphenate.easeui.R.drawable.ease_group_icon);
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            // If the group is not known to the local group manager, the raw conversation id stays
            // as the title.
            if (group != null)
                username = group.getGroupName();
            tv_name.setText(username);

        } else if (item.getType() == EMConversation.EMConversationType.ChatRoom) {
            iv_avatar.setImageResource(com.hyphenate.easeui.R.drawable.ease_group_icon);
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            // The room name replaces the id only when the room is known and its name is non-empty;
            // otherwise the id is shown.
            if (room != null && !TextUtils.isEmpty(room.getName()))
                username = room.getName();
            tv_name.setText(username);
            tv_mentioned.setVisibility(View.GONE);

        } else {
            // In a one-to-one chat the conversation id is the other user's id, and the EaseUI
            // helpers resolve that id to an avatar and a nickname.
            EaseUserUtils.setUserAvatar(mContext, username, iv_avatar);
            EaseUserUtils.setUserNick(username, tv_name);
            tv_mentioned.setVisibility(View.GONE);
        }

        if (item.getUnreadMsgCount() > 0) {
            // 显示与此用户的消息未读数
            tv_unreadMsgNumber.setText(String.valueOf(item.getUnreadMsgCount()));
            tv_unreadMsgNumber.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout even with no
            // unread messages.
            tv_unreadMsgNumber.setVisibility(View.INVISIBLE);
        }

        // getLastMessage is only read when the conversation has at least one message.
        if (item.getAllMsgCount() != 0) {
            // 把最后一条消息的内容作为item的message内容
            EMMessage lastMessage = item.getLastMessage();
            tv_message.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(lastMessage, mContext)),
                    TextView.BufferType.SPANNABLE);

            holder.setText(R.id.tv_time, DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
            // The failure icon appears only for a message this user sent whose status is FAIL;
            // received messages and sends still in progress hide it.
            if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                iv_msgState.setVisibility(View.VISIBLE);
            } else {
                iv_msgState.setVisibility(View.GONE);
            }
        }

    }

}
