// Stand-in for the EaseUI kit: message digest for lists and the initial letter of a user's nick.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseCommonUtils {

    /** The line a list shows for a message: the text of a text message. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) {
            return "";
        }
        if (message.getType() == EMMessage.Type.TXT && message.getBody() instanceof EMTextMessageBody) {
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            return text == null ? "" : text;
        }
        return "";
    }

    /**
     * Sets the user's initial letter, A-Z, from the first character of the nick (Chinese through
     * its pinyin where the platform can transliterate), "#" for anything else.
     */
    public static void setUserInitialLetter(EaseUser user) {
        String letter = "#";
        String name = user.getNickname();
        if (name != null && !name.trim().isEmpty()) {
            String first = name.trim().substring(0, 1);
            if (!first.matches("[A-Za-z]") && Build.VERSION.SDK_INT >= 29) {
                try {
                    first = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first).trim();
                } catch (RuntimeException e) {
                    first = "";
                }
            }
            if (!first.isEmpty()) {
                char c = Character.toUpperCase(first.charAt(0));
                if (c >= 'A' && c <= 'Z') {
                    letter = String.valueOf(c);
                }
            }
        }
        user.setInitialLetter(letter);
    }
}
