/*
 * Builds a provider authority string by appending ".provider" to the running app's package name.
 */
package com.yq008.basepro.applib.imagepicker.util;

import android.content.Context;

public class ProviderUtil {
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
