package com.yq008.partyschool.base.easemob;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.yq008.partyschool.base.easemob.db.UserDao;
import com.yq008.partyschool.base.easemob.db.bean.RobotUser;

import java.util.Hashtable;
import java.util.Map;

/**
 * 聊天数据：当前环信用户、联系人、机器人
 */
public class EaseUserModel {
    private final Context context;

    public EaseUserModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }

    public Map<String, EaseUser> getContactList() {
        return new UserDao(context).getContactList();
    }

    /**
     * 本应用没有机器人联系人
     */
    public Map<String, RobotUser> getRobotList() {
        return new Hashtable<>();
    }
}
