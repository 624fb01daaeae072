// Stand-in for the Hyphenate chat SDK: a chat group (name, owner, members).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat group as the chat stand-in keeps it: its owner and its other members.
 */
public class EMGroup {
    private final String groupId;
    private String groupName;
    private final String owner;
    private final List<String> members = new ArrayList<>();
    private boolean msgBlocked;

    public EMGroup(String groupId, String groupName, String owner, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        if (members != null) {
            for (String member : members) {
                if (!member.equals(owner) && !this.members.contains(member)) {
                    this.members.add(member);
                }
            }
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    /** The members other than the owner. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** Owner and members together. */
    public synchronized int getAffiliationsCount() {
        return members.size() + 1;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }

    void setMsgBlocked(boolean msgBlocked) {
        this.msgBlocked = msgBlocked;
    }

    synchronized boolean hasMember(String user) {
        return user != null && (user.equals(owner) || members.contains(user));
    }

    synchronized void addMember(String user) {
        if (!hasMember(user)) {
            members.add(user);
        }
    }

    synchronized void removeMember(String user) {
        members.remove(user);
    }
}
