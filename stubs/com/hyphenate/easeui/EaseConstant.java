// Stand-in for the EaseUI kit: the chat-type constants and the chat screen's argument keys.
package com.hyphenate.easeui;

/**
 * Chat types as the app passes them in the "chatType" extra: 1 one-to-one, 2 group, 3 chat room.
 */
public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    /** Argument/extra keys read by the chat fragment (the app's ChatActivity uses the same). */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userName";
}
