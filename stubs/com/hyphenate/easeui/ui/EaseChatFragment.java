// Stand-in for the EaseUI kit: the chat screen (title bar, message list, text input) on the chat stand-in.
package com.hyphenate.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with one user or a group. The chat id and type come from the fragment's arguments or,
 * failing those, the activity's extras ({@link EaseConstant#EXTRA_USER_ID},
 * {@link EaseConstant#EXTRA_CHAT_TYPE}). The view needs the title bar, the message list
 * (id recycler), the input (id et_sendmessage) and the send button (id btn_sure) of
 * {@code ease_fragment_chat}; a subclass's own layout that lacks them gets that layout added to
 * its root.
 */
public class EaseChatFragment extends Fragment {

    /** The app's hooks into the chat screen. */
    public interface EaseChatFragmentHelper {
        /** Lets the app add attributes to a message before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        /** The details button of a group chat. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when the app handled the click. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** An item of the input's extend menu; this chat screen has none. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Custom rows for the message list, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected String toChatUsername;
    protected int chatType = EaseConstant.CHATTYPE_SINGLE;
    protected EMGroup group;
    protected EMConversation conversation;
    protected EaseTitleBar titleBar;
    protected RecyclerView messageList;
    protected EditText inputView;
    protected Button sendButton;
    protected EaseChatFragmentHelper chatFragmentHelper;
    private EaseCustomChatRowProvider chatRowProvider;
    private final MessageAdapter adapter = new MessageAdapter();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
                if (id != null && id.equals(toChatUsername)) {
                    refresh();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        Bundle extras = getActivity().getIntent().getExtras();
        if (args != null && args.containsKey(EaseConstant.EXTRA_USER_ID)) {
            toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
            chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        } else if (extras != null) {
            toChatUsername = extras.getString(EaseConstant.EXTRA_USER_ID);
            chatType = extras.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        }
        initView();
        setUpView();
    }

    /** Finds the views, adding the stand-in's chat layout to a root that lacks them. */
    protected void initView() {
        View root = getView();
        if (root.findViewById(R.id.btn_sure) == null && root instanceof ViewGroup) {
            LayoutInflater.from(getActivity()).inflate(R.layout.ease_fragment_chat, (ViewGroup) root, true);
        }
        titleBar = (EaseTitleBar) root.findViewById(R.id.title_bar);
        messageList = (RecyclerView) root.findViewById(R.id.recycler);
        inputView = (EditText) root.findViewById(R.id.et_sendmessage);
        sendButton = (Button) root.findViewById(R.id.btn_sure);
    }

    protected void setUpView() {
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
            titleBar.setTitle(user != null ? user.getNickname() : toChatUsername);
        } else {
            EMGroup known = EMClient.getInstance().groupManager().getGroup(toChatUsername);
            titleBar.setTitle(known != null ? known.getGroupName() : toChatUsername);
            titleBar.setRightLayoutVisibility(View.VISIBLE);
            titleBar.setRightLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onEnterToChatDetails();
                    }
                }
            });
        }
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_SINGLE
                ? EMConversation.EMConversationType.Chat
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.ChatRoom;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        if (chatFragmentHelper != null) {
            chatRowProvider = chatFragmentHelper.onSetCustomChatRowProvider();
        }
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageList.setAdapter(adapter);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    inputView.setText("");
                    sendTextMessage(text);
                }
            }
        });
        refresh();
    }

    public void setChatFragmentListener(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
        chatRowProvider = helper == null ? null : helper.onSetCustomChatRowProvider();
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /** Reads the conversation again, marks it read and scrolls to the newest message. */
    protected void refresh() {
        if (conversation == null || getActivity() == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        EaseAtMessageHelper.get().removeAtMeGroup(toChatUsername);
        // All of the conversation's messages are listed at once; EaseUI's own fragment loads them
        // in pages and fetches older ones when the list is pulled down.
        adapter.messages = conversation.getAllMessages();
        adapter.notifyDataSetChanged();
        if (!adapter.messages.isEmpty()) {
            messageList.scrollToPosition(adapter.messages.size() - 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EaseUI.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EaseUI.getInstance().popActivity(getActivity());
        super.onPause();
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.removeAllViews();
            final EMMessage message = messages.get(position);
            View custom = chatRowProvider == null ? null : chatRowProvider.getCustomChatRow(message, row);
            row.addView(custom != null ? custom : defaultRow(row, message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /** Sender above the text bubble; own messages on the right, a failed one marked. */
        private View defaultRow(ViewGroup parent, final EMMessage message) {
            boolean mine = message.direct() == EMMessage.Direct.SEND;
            LinearLayout box = new LinearLayout(parent.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(mine ? Gravity.END : Gravity.START);
            box.setPadding(16, 8, 16, 8);
            box.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final String from = message.getFrom();
            TextView name = new TextView(parent.getContext());
            EaseUserUtils.setUserNick(from, name);
            name.setTextColor(Color.GRAY);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarClick(from);
                    }
                }
            });
            name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarLongClick(from);
                    }
                    return true;
                }
            });
            box.addView(name);

            TextView bubble = new TextView(parent.getContext());
            // Each message shows only as its text digest in a plain bubble; EaseUI's own rows draw
            // image, voice, location and file messages in row types of their own.
            bubble.setText(EaseCommonUtils.getMessageDigest(message, parent.getContext()));
            bubble.setBackgroundColor(mine ? Color.parseColor("#A0E75A") : Color.WHITE);
            bubble.setTextColor(Color.BLACK);
            bubble.setPadding(20, 12, 20, 12);
            bubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentHelper != null) {
                        // The helper's true or false answer is ignored and no default action
                        // follows; in EaseUI a false answer lets the row run its own bubble
                        // action, such as playing a voice message or opening an image.
                        chatFragmentHelper.onMessageBubbleClick(message);
                    }
                }
            });
            bubble.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageBubbleLongClick(message);
                    }
                    return true;
                }
            });
            box.addView(bubble);

            if (mine && message.status() == EMMessage.Status.FAIL) {
                TextView failed = new TextView(parent.getContext());
                failed.setText("发送失败");
                failed.setTextColor(Color.RED);
                box.addView(failed);
            }
            return box;
        }
    }
}
