/*
 * Turns server time values into display text. The seconds-based methods share one parser that
 * multiplies by 1000, and the millisecond methods format the value as it is. Parsing trims spaces,
 * and any failure, including a null argument, yields an empty string instead of an exception.
 * Formatting uses Locale.CHINA for names and the device's default time zone.
 */
package com.yq008.partyschool.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times. The server sends unix seconds as Strings; the date pickers give
 * Dates or milliseconds. An empty or non-numeric seconds value gives an empty String.
 */
public class DateUtils {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String seconds, String pattern) {
        long millis;
        try {
            // Catching RuntimeException covers both a NumberFormatException from bad text and a
            // NullPointerException from a null argument. For example, " 1500000000 " trims to
            // 1500000000 and becomes 1500000000000 ms.
            millis = Long.parseLong(seconds.trim()) * 1000L;
        } catch (RuntimeException e) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Unix seconds to "yyyy-MM-dd".
     */
    public static String timesTwo(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * Unix seconds in the given pattern.
     */
    public static String timesTwoType(String seconds, String pattern) {
        return format(seconds, pattern);
    }

    /**
     * Unix seconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String time(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Unix seconds to "yyyy-MM-dd HH:mm", the form the time pickers show.
     */
    public static String timet(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * The weekday of unix seconds, "星期一" to "星期日".
     */
    public static String changeweekOne(String seconds) {
        long millis;
        try {
            millis = Long.parseLong(seconds.trim()) * 1000L;
        } catch (RuntimeException e) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK from 星期日
        // at 0 to 星期六 at 6.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A date in the given pattern.
     */
    public static String getDateTimeByMillisecond(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Milliseconds (as a String) in the given pattern.
     */
    public static String getDateTimeByMillisecond(String millis, String pattern) {
        long time;
        try {
            // No multiplication here, because the text is already in milliseconds.
            time = Long.parseLong(millis.trim());
        } catch (RuntimeException e) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
