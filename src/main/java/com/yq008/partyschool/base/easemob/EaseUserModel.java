/*
 * Supplies the chat helper with its user data. The current chat id comes from the chat client.
 * Contacts and robots are read from that user's device database, through a new UserDao on each
 * call.
 */
package com.yq008.partyschool.base.easemob;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.yq008.partyschool.base.easemob.db.UserDao;
import com.yq008.partyschool.base.easemob.db.bean.RobotUser;

import java.util.Map;

/**
 * Where EaseHelper reads the chat user data from: the logged-in chat id from the chat client,
 * contacts and robots from the device database.
 */
public class EaseUserModel {

    private final Context context;

    public EaseUserModel(Context context) {
        this.context = context;
    }

    /**
     * The chat id of the logged-in user, null when nobody is logged in.
     */
    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }

    public Map<String, EaseUser> getContactList() {
        // Each call builds a new UserDao and reads the whole table again; nothing is cached here.
        return new UserDao(context).getContactList();
    }

    public Map<String, RobotUser> getRobotList() {
        return new UserDao(context).getRobotUser();
    }
}
