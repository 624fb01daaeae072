/*
 * Builds the logged-in chat user's own EaseUser from the id that EMClient reports and an avatar
 * address kept in a private SharedPreferences file, and stores that address when it changes. Both
 * public methods read the current id first, and they return null or do nothing when nobody is
 * logged in or the app context is missing.
 */
package com.yq008.partyschool.base.easemob.parse;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.yq008.basepro.App;

/**
 * The logged-in user's own chat profile. Its avatar address is kept per chat id in
 * SharedPreferences, so it survives a restart of the app.
 */
public class UserProfileManager {

    private static final String PREFS = "easemob_user_profile";
    /**
     * Prefix of the per-user key: user u1 is stored under avatar_u1, so several accounts on one
     * device keep separate avatars.
     */
    private static final String KEY_AVATAR = "avatar_";

    /**
     * The logged-in user as a chat user with the stored avatar; null when nobody is logged in.
     */
    public EaseUser getCurrentUserInfo() {
        String username = EMClient.getInstance().getCurrentUser();
        if (username == null) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // A user whose address was never stored gets a null avatar, the default passed to
            // getString.
            user.setAvatar(prefs.getString(KEY_AVATAR + username, null));
        }
        return user;
    }

    /**
     * Stores the avatar address of the logged-in user.
     */
    public void setCurrentUserAvatar(String avatarUrl) {
        String username = EMClient.getInstance().getCurrentUser();
        SharedPreferences prefs = prefs();
        if (username == null || prefs == null) {
            return;
        }
        prefs.edit().putString(KEY_AVATAR + username, avatarUrl).apply();
    }

    private SharedPreferences prefs() {
        Context context = App.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
