/*
 * Plain holder with no checks: both fields stay null until set, and the list is stored and
 * returned as given, so the caller's later changes to it show through.
 */
package com.yq008.partyschool.base.bean;

import java.util.List;

/**
 * A chat group as the group screens show it: its name and the user names of its members.
 */
public class EaseGroupBean {

    private String groupName;
    private List<String> groupList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }
}
