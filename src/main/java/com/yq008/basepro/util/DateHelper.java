/*
 * Formats and parses dates with a new SimpleDateFormat on each call in the default locale, so no
 * formatter is shared between threads.
 */
package com.yq008.basepro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateHelper {

    public String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * @param timestamp 毫秒时间戳
     */
    public String format(long timestamp, String pattern) {
        return format(new Date(timestamp), pattern);
    }

    /**
     * 把日期文字解析成毫秒时间戳，解析失败返回0
     */
    public long getTimestamp(String date, String pattern) {
        try {
            // Parsing uses the default time zone; text that does not match the pattern gives 0,
            // which cannot be told apart from a real zero timestamp.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isToday(Date date) {
        Calendar c = Calendar.getInstance();
        Calendar d = Calendar.getInstance();
        d.setTime(date);
        // Both calendars use the default time zone, and the year is compared too, so the same day
        // of the year in another year is not today.
        return c.get(Calendar.YEAR) == d.get(Calendar.YEAR)
                && c.get(Calendar.DAY_OF_YEAR) == d.get(Calendar.DAY_OF_YEAR);
    }
}
