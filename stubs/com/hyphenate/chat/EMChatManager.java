// Stand-in for the Hyphenate chat SDK: conversations and messages of the logged-in user, in memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps this user's conversations. Sending stores the message in its conversation (it reaches no
 * server); {@link #receiveMessage(EMMessage)} stores an arriving message as unread and tells the
 * message listeners on the main thread.
 */
public class EMChatManager {
    private final EMClient client;
    /** The map itself is the lock, so callers may iterate it inside synchronized (map). */
    private final Map<String, EMConversation> conversations = new Hashtable<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Everything is held in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * The conversation with {@code id}; when there is none it is made if
     * {@code createIfNotExists}, else null is returned.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /** Unread messages of all conversations together. */
    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends a message from the current user: it is stored in its conversation with status
     * SUCCESS. It fails (status FAIL, still stored) when nobody is logged in, or in a group chat
     * the user is not a member of.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        message.setFrom(user);
        message.setMsgTime(System.currentTimeMillis());
        int error = 0;
        String reason = null;
        if (user == null) {
            error = EMError.USER_NOT_LOGIN;
            reason = "未登录";
        } else if (message.getChatType() == EMMessage.ChatType.GroupChat
                && client.groupManager().getGroup(message.getTo()) == null) {
            error = EMError.GROUP_INVALID_ID;
            reason = "不在该群中";
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .appendMessage(message);
        EMLog.d("EMChatManager", "send " + message + " " + message.status());
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null) {
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onError(error, reason);
            }
        }
    }

    /**
     * The server's part: a message arrives for this user. It is stored as unread and the message
     * listeners hear of it on the main thread. Messages of a group whose messages this user
     * blocked are dropped.
     */
    public void receiveMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group = client.groupManager().getGroup(message.getTo());
            if (group != null && group.isMsgBlocked()) {
                return;
            }
        }
        getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .appendMessage(message);
        final List<EMMessage> arrived = Collections.singletonList(message);
        EMClient.onMainThread(new Runnable() {
            @Override
            public void run() {
                for (EMMessageListener listener : new ArrayList<>(listeners)) {
                    listener.onMessageReceived(arrived);
                }
            }
        });
    }

    void clear() {
        conversations.clear();
    }
}
