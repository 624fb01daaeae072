package com.yq008.partyschool.base.easemob.parse;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.yq008.basepro.App;

/**
 * 当前聊天用户的资料（头像）
 */
public class UserProfileManager {
    private static final String PREFS = "easemob_profile";
    private static final String KEY_AVATAR = "avatar";

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public EaseUser getCurrentUserInfo() {
        String username = EMClient.getInstance().getCurrentUser();
        EaseUser user = new EaseUser(username == null ? "" : username);
        user.setNick(username);
        user.setAvatar(prefs().getString(KEY_AVATAR, null));
        return user;
    }

    public void setCurrentUserAvatar(String url) {
        prefs().edit().putString(KEY_AVATAR, url).apply();
    }
}
