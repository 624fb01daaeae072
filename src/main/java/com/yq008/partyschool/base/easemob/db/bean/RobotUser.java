/*
 * Chat user whose username is lower-cased before the base class stores it.
 */
package com.yq008.partyschool.base.easemob.db.bean;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
