// Stand-in for the Hyphenate chat SDK: listener of the chat stand-in's message events.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Registered with {@code EMClient.getInstance().chatManager().addMessageListener}. The stand-in
 * calls it on the main thread.
 */
public interface EMMessageListener {
    /** New messages arrived for this user. */
    void onMessageReceived(List<EMMessage> messages);

    /** Command messages (not shown to the user) arrived. */
    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
