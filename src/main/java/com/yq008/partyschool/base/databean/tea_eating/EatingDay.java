/*
 * One calendar cell: blank cells keep the empty text and zero counts, while day cells carry the
 * day number text, a timestamp and meal counts.
 */
package com.yq008.partyschool.base.databean.tea_eating;

public class EatingDay {
    /**
     * 默认为空
     */
    public String text = "";
    public int breakfastNum;
    public int lunchNum;
    public int dinnerNum;

    public boolean isNew;

    public long eatingDayTimestamp;

    public EatingDay() {
    }

    public EatingDay(String text, long eatingDayTimestamp) {
        this.text = text;
        this.eatingDayTimestamp = eatingDayTimestamp;
    }
}
