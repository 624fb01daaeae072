/*
 * Reads and writes booleans in one private preferences file that every instance shares.
 */
package com.yq008.basepro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yq008.basepro.App;

/**
 * 应用默认的键值存储
 */
public class SharedPreferencesHelper {
    private static final String NAME = "basepro_config";
    private final SharedPreferences sp;

    public SharedPreferencesHelper() {
        sp = App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void saveBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        sp.edit().putBoolean(key, value).apply();
    }
}
