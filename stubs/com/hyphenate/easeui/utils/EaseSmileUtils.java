// Stand-in for the EaseUI kit: the emoticon text helper (this stand-in has no emoticon pictures).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    /**
     * The text as a Spannable. This stand-in ships no emoticon pictures, so codes such as "[微笑]"
     * stay as text.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
