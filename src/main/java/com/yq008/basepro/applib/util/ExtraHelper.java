/*
 * Builds a Bundle from alternating key and value arguments, choosing the typed put call from each
 * value's runtime class. putExtras and newFragment both go through toBundle.
 */
package com.yq008.basepro.applib.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;

/**
 * 把“键、值、键、值……”放进Intent或Bundle，值按实际类型存放。
 */
public class ExtraHelper {

    public static void putExtras(Intent intent, Object... keyValuePairs) {
        intent.putExtras(toBundle(keyValuePairs));
    }

    public static Bundle toBundle(Object... keyValuePairs) {
        Bundle b = new Bundle();
        // A null array gives an empty bundle, and an odd count throws before anything is added.
        if (keyValuePairs == null) return b;
        if (keyValuePairs.length % 2 != 0) {
            throw new IllegalArgumentException("键值参数须成对出现");
        }
        // Example: ("id", 5, "name", "a") puts int 5 under id and String a under name. Branches
        // are tried in order, so String wins over CharSequence and Parcelable wins over
        // Serializable.
        for (int i = 0; i < keyValuePairs.length; i += 2) {
            // Keys are turned into strings, so a null key becomes "null".
            String key = String.valueOf(keyValuePairs[i]);
            Object v = keyValuePairs[i + 1];
            if (v == null) {
                // A null value is stored as a null String under its key.
                b.putString(key, null);
            } else if (v instanceof String) {
                b.putString(key, (String) v);
            } else if (v instanceof Boolean) {
                b.putBoolean(key, (Boolean) v);
            } else if (v instanceof Integer) {
                b.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                b.putLong(key, (Long) v);
            } else if (v instanceof Double) {
                b.putDouble(key, (Double) v);
            } else if (v instanceof Float) {
                b.putFloat(key, (Float) v);
            } else if (v instanceof CharSequence) {
                b.putCharSequence(key, (CharSequence) v);
            } else if (v instanceof Parcelable) {
                b.putParcelable(key, (Parcelable) v);
            } else if (v instanceof Serializable) {
                b.putSerializable(key, (Serializable) v);
            } else if (v instanceof Bundle) {
                b.putBundle(key, (Bundle) v);
            } else {
                throw new IllegalArgumentException("不支持的参数类型: " + v.getClass().getName());
            }
        }
        return b;
    }

    public static Fragment newFragment(Class<? extends Fragment> cls, Object... keyValuePairs) {
        try {
            // newInstance needs a public no-argument constructor. Any failure, including an
            // odd-length pair list, is wrapped in IllegalStateException.
            Fragment f = cls.newInstance();
            f.setArguments(toBundle(keyValuePairs));
            return f;
        } catch (Exception e) {
            throw new IllegalStateException("无法创建 " + cls.getName(), e);
        }
    }
}
