/*
 * One calendar cell: blank cells keep empty text and timestamp 0, while date cells carry the day
 * number, its timestamp and per-meal flags.
 */
package com.yq008.partyschool.base.databean.stu_eating;

/**
 * 记录用餐的每一天
 */
public class EatingDay {
    public boolean isSelected;//对应于在日历上选择的
    public String text = "";
    public long eatingDayTimestamp;

    public boolean hasBreakfast;
    public boolean hasLunch;
    public boolean hasDinner;
    public boolean hasEating;//是否有用餐

    public EatingDay() {
    }

    public EatingDay(String day, long timestamp) {
        text = day;
        this.eatingDayTimestamp = timestamp;
    }
}
