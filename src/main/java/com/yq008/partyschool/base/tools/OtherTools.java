/*
 * Static helpers with no shared state: dimming the window around popups, formatting millisecond
 * times as dates, a substring test for answers and a file existence check.
 */
package com.yq008.partyschool.base.tools;

import android.app.Activity;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of the list screens and popup windows.
 */
public class OtherTools {

    /**
     * Dims the activity's window behind a popup: 0.5f darkens it, 1f restores it.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an exact 1f clears the dim flag; any other value, such as 0.9f, keeps it set.
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Milliseconds to "yyyy-MM-dd".
     */
    public static String formatTimeForYMD(long time) {
        // SimpleDateFormat keeps mutable state, so each call builds its own rather than sharing
        // one; the device time zone decides the day, so 0 ms can show as 1970-01-01 or 1969-12-31.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Milliseconds to "yyyy.MM.dd".
     */
    public static String formatTimeForYMDPoint(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Whether str contains ch; for example an option value "B" in the multiple-choice answer "ABD".
     * False when either is null.
     */
    public static boolean charInStr(String ch, String str) {
        if (ch == null || str == null) {
            return false;
        }
        return str.contains(ch);
    }

    /**
     * Whether a file exists at the path.
     */
    public static boolean fileIsExists(String path) {
        if (path == null) {
            return false;
        }
        try {
            // Errors raised by the check, such as a refused permission, are reported as false.
            return new File(path).exists();
        } catch (Exception e) {
            return false;
        }
    }
}
