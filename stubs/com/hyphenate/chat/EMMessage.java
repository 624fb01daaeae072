// Stand-in for the Hyphenate chat SDK: a chat message kept in the device's memory.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A text message. Messages this user writes come from {@link #createTxtSendMessage}; messages
 * that arrive for this user are made with {@link #createTxtReceiveMessage} and handed to
 * {@code EMChatManager.receiveMessage}, which plays the chat server's part.
 */
public class EMMessage {

    public enum Type {
        TXT
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        CREATE, INPROGRESS, SUCCESS, FAIL
    }

    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private final EMMessageBody body;
    private String from;
    private String to;
    private long msgTime;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private boolean unread;
    private EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct, EMMessageBody body) {
        this.msgId = System.currentTimeMillis() + "-" + SEQUENCE.incrementAndGet();
        this.type = type;
        this.direct = direct;
        this.body = body;
        this.msgTime = System.currentTimeMillis();
    }

    /**
     * A text to send to {@code username} (a user, or a group id after
     * {@code setChatType(ChatType.GroupChat)}); the sender is set when it is sent.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, Direct.SEND, new EMTextMessageBody(content));
        message.to = username;
        return message;
    }

    /**
     * A text that arrives from {@code from} for {@code to} (this user, or the group id of a group
     * chat). It counts as unread until its conversation is read.
     */
    public static EMMessage createTxtReceiveMessage(String content, String from, String to, ChatType chatType) {
        EMMessage message = new EMMessage(Type.TXT, Direct.RECEIVE, new EMTextMessageBody(content));
        message.from = from;
        message.to = to;
        message.chatType = chatType;
        message.unread = true;
        message.status = Status.SUCCESS;
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** Told of the outcome when the message is sent. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return statusCallback;
    }

    /**
     * The conversation a message belongs to: the other user of a one-to-one chat, the group or
     * room id otherwise.
     */
    String conversationId() {
        if (chatType == ChatType.Chat && direct == Direct.RECEIVE) {
            return from;
        }
        return to;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }
}
