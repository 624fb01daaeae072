package com.yq008.basepro.http;

import android.content.Context;

/**
 * Holds the application context for the http layer.
 */
public class Http {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
