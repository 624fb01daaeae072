/*
 * Static helpers that turn a number into lower-case hex text and that show or hide the soft
 * keyboard for a view through the input method service.
 */
package com.yq008.partyschool.base.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers and the hex form of a number used as a request key.
 */
public class CommonUtils {

    /**
     * The number in lower-case hexadecimal, for example 13800138000 gives "3368d6510".
     */
    public static String intToHex(long n) {
        // A negative number comes out in two's-complement form; for example -1 gives
        // "ffffffffffffffff".
        return Long.toHexString(n);
    }

    /**
     * Shows the soft keyboard for the view, which should have the focus.
     */
    public static void showInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view gets focus before the request, because the input method shows for the
            // focused view. Without the service, nothing happens.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard opened for the view.
     */
    public static void hindInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
