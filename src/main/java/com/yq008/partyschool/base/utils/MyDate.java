/*
 * Calendar arithmetic for month grids, plus a countdown formatter. The grid methods take months 1
 * to 12 and convert them to Calendar's 0-based months.
 */
package com.yq008.partyschool.base.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Month facts for the calendar grids (months are 1 to 12) and the exam countdown text.
 */
public class MyDate {

    /**
     * Weekday of the first day of the month, 0 (Sunday) to 6 (Saturday).
     */
    public int getWeekByDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day set next count.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Number of days of the month.
     */
    public int getMaxDayByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Number of week rows (Sunday first) the month spans; for example a 31-day month starting on
     * a Thursday spans 5 rows, one starting on a Friday 6.
     */
    public int getWeekNumByYearMonth(int year, int month) {
        int cells = getWeekByDate(year, month) + getMaxDayByYearMonth(year, month);
        // Rounds up to whole weeks: a 28-day February starting on a Sunday gives 0 + 28 = 28 cells
        // and (28 + 6) / 7 = 4 rows.
        return (cells + 6) / 7;
    }

    /**
     * Seconds as "mm:ss", for example 125 gives "02:05"; an hour or more gives "hh:mm:ss".
     */
    public String formatTimeToMinute(Long seconds) {
        // Null and negative input both count as 0 and give "00:00". 3725 gives 1 hour, 2 minutes
        // and 5 seconds, so "01:02:05".
        long s = seconds == null ? 0 : Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = (s % 3600) / 60;
        long secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
