// Stand-in for the Hyphenate chat SDK: its log helper, on android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    /** Set by {@code EMClient.setDebugMode}: debug lines are written only when true. */
    public static boolean debugMode = false;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
