// Stand-in for the EaseUI kit: remembers the groups holding an unread message that mentions this user.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A group message mentions this user when its text holds "@" followed by the user's chat id or
 * nick. The group is marked until its chat is opened ({@link #removeAtMeGroup(String)}).
 */
public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public synchronized boolean hasAtMeMsg(String groupId) {
        return atMeGroups.contains(groupId);
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }

    public void parseMessages(List<EMMessage> messages) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            return;
        }
        EaseUser user = EaseUserUtils.getUserInfo(me);
        String nick = user != null ? user.getNick() : null;
        for (EMMessage message : messages) {
            if (message.getChatType() != EMMessage.ChatType.GroupChat
                    || !(message.getBody() instanceof EMTextMessageBody)) {
                continue;
            }
            // Mentions are found by scanning the text, whereas the EaseUI helper reads the list of
            // mentioned users that the message carries as an extension attribute.
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (text != null && (text.contains("@" + me) || (nick != null && !nick.isEmpty() && text.contains("@" + nick)))) {
                synchronized (this) {
                    atMeGroups.add(message.getTo());
                }
            }
        }
    }
}
