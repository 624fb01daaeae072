/*
 * Runs Android's web address pattern over a text and lays a link span on each match, adding a
 * scheme where the match has none.
 */
package com.yq008.partyschool.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Makes the web addresses in a text clickable links.
 */
public class UrlUtils {

    /**
     * The text with a URLSpan over every web address in it; "www." addresses open over http.
     * The view needs a LinkMovementMethod for the links to react.
     */
    public static SpannableString formatUrlString(String content) {
        // A null content gives an empty text with no links instead of an exception.
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            String lower = url.toLowerCase();
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                url = "http://" + url;
            }
            // The span covers the text as written while its target carries the added scheme;
            // EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge out of the link.
            text.setSpan(new URLSpan(url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
