// Stand-in for the caltemex form-editor SDK's calendar date (year, month 1-12, day).
package com.caltemex.editutil;

/**
 * 日历上的一天
 */
public class CustomDate {
    public int year;
    public int month;
    public int day;

    public CustomDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }
}
