/*
 * Reads string settings from the app's default SharedPreferences.
 */
package com.yq008.partyschool.base.utils.djutil;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Settings of the document signing screens, kept in the app's default SharedPreferences.
 */
public class ClfUtil {

    /**
     * The String stored under key, or defValue when none is stored.
     */
    public static String getSPString(Context context, String key, String defValue) {
        // Any Context of the app reaches the same default preferences file, so every screen reads
        // the same value for a key.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
