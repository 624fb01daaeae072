// Stand-in for the EaseUI kit: lets the app draw its own rows in the chat's message list.
package com.hyphenate.easeui.widget.chatrow;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;

/**
 * Given by {@code EaseChatFragmentHelper.onSetCustomChatRowProvider()}; null there means the
 * default rows only.
 */
public interface EaseCustomChatRowProvider {
    /** A row for the message, or null to use the default row. */
    View getCustomChatRow(EMMessage message, ViewGroup parent);
}
