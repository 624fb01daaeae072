/*
 * A mutable entry for one day, built either empty or from its text and a timestamp.
 */
package com.yq008.partyschool.base.databean.stu_room;

public class StayDay {

    public String text = "";

    public long dayTimestamp;

    public String roomNum = "";

    /**
     * Starts at -1 rather than Java's default 0, so an untouched instance can be told apart from
     * one set to 0.
     */
    public int isAllocate = -1;

    public int textColor = -1;//数字的颜色

    public boolean isSelected;

    public StayDay(String text, long eatingDayTimestamp) {
        this.text = text;
        this.dayTimestamp = eatingDayTimestamp;
    }

    public StayDay() {

    }

}
