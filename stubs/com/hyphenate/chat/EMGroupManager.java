// Stand-in for the Hyphenate chat SDK: chat groups, kept in memory on this device.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups the stand-in knows (its "server" side, filled by {@link #saveGroup(EMGroup)}). The
 * logged-in user sees those he owns or belongs to; only the owner may add, remove or destroy.
 */
public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The server's part: makes a group known to the stand-in (or replaces it). */
    public synchronized void saveGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    /** Everything is held in memory already, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** The group if the current user owns or belongs to it, else null. */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        return group != null && group.hasMember(client.getCurrentUser()) ? group : null;
    }

    /**
     * Answers from the in-memory groups without any request, unlike the SDK, which fetches the
     * group's details from the server.
     */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return mine(groupId);
    }

    /**
     * Owner and members, {@code pageSize} at a time; {@code cursor} is empty for the first page
     * and the result's cursor is null after the last.
     */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        EMGroup group = mine(groupId);
        List<String> all = new ArrayList<>();
        all.add(group.getOwner());
        all.addAll(group.getMembers());
        int start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int end = Math.min(all.size(), start + Math.max(1, pageSize));
        return new EMCursorResult<>(new ArrayList<>(all.subList(Math.min(start, end), end)),
                end < all.size() ? String.valueOf(end) : null);
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        mine(groupId).setMsgBlocked(true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        mine(groupId).setMsgBlocked(false);
    }

    /**
     * Only the owner gets past owned(); the SDK also lets group admins add members, and this stub
     * knows no admins.
     */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        EMGroup group = owned(groupId);
        for (String member : newMembers) {
            group.addMember(member);
        }
    }

    /**
     * Invites users; with no other device to answer, an invitation is accepted at once. Any member
     * may invite.
     */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws HyphenateException {
        EMGroup group = mine(groupId);
        for (String member : Arrays.asList(beInvitedUsernames)) {
            group.addMember(member);
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMGroup group = owned(groupId);
        if (username.equals(group.getOwner())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "群主不能被移除");
        }
        group.removeMember(username);
    }

    /** The owner ends the group; it and its conversation are gone. */
    public void destroyGroup(String groupId) throws HyphenateException {
        owned(groupId);
        synchronized (this) {
            groups.remove(groupId);
        }
        client.chatManager().deleteConversation(groupId, true);
    }

    /** A member leaves; the owner cannot leave (he destroys the group instead). */
    public void leaveGroup(String groupId) throws HyphenateException {
        EMGroup group = mine(groupId);
        if (client.getCurrentUser().equals(group.getOwner())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "群主不能退出群组");
        }
        group.removeMember(client.getCurrentUser());
        client.chatManager().deleteConversation(groupId, true);
    }

    private EMGroup mine(String groupId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "未登录");
        }
        EMGroup group = getGroup(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "群组不存在: " + groupId);
        }
        return group;
    }

    private EMGroup owned(String groupId) throws HyphenateException {
        EMGroup group = mine(groupId);
        if (!client.getCurrentUser().equals(group.getOwner())) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "只有群主可以操作");
        }
        return group;
    }
}
