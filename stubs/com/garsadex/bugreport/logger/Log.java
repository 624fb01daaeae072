// Stand-in for the VPN client SDK's logger (com.garsadex.bugreport.logger.Log), writing to android.util.Log.
package com.garsadex.bugreport.logger;

public class Log {
    public static void info(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void info(String tag, String msg, Throwable t) {
        android.util.Log.i(tag, msg, t);
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        android.util.Log.w(tag, msg, t);
    }

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable t) {
        android.util.Log.d(tag, msg, t);
    }
}
