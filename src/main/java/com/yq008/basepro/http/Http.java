package com.yq008.basepro.http;

import android.content.Context;

import com.yq008.basepro.App;

/**
 * The application context for the http layer.
 */
public class Http {

    /**
     * Gives the http layer the application-wide Context from App.getContext.
     */
    public static Context getContext() {
        return App.getContext();
    }
}
