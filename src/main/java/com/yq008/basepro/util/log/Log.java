/*
 * Static front to android.util.Log that drops every message while the shared isPrint flag is
 * false; the one-argument forms log under the fixed tag.
 */
package com.yq008.basepro.util.log;

/**
 * 日志工具，isPrint为false时不输出。
 */
public class Log {
    public static boolean isPrint = true;
    private static final String TAG = "basepro";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so the platform logger never
        // receives null.
        if (isPrint) android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isPrint) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isPrint) android.util.Log.d(tag, String.valueOf(msg));
    }
}
