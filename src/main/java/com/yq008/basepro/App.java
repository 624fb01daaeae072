/*
 * Keeps the application context in a static field for code that has no Context of its own, and
 * sets isDebug once at startup from the debuggable flag.
 */
package com.yq008.basepro;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 应用基类：保存全局Context，标记是否为调试包。
 */
public class App extends Application {
    private static Context context;
    /**
     * 调试包时为true（取自应用的debuggable标记）
     */
    public static boolean isDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Context getContext() {
        return context;
    }
}
