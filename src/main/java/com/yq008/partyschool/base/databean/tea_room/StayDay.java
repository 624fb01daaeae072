package com.yq008.partyschool.base.databean.tea_room;

/**
 * One calendar cell; the no-argument constructor yields a padding cell with empty text, timestamp
 * 0 and zero counts.
 */
public class StayDay {

    public int allocatedNum;
    public int notAllocatedNum;
    public boolean isNew;
    public String text = "";
    public long dayTimestamp;

    public StayDay() {
    }

    public StayDay(String text, long eatingDayTimestamp) {
        this.text = text;
        this.dayTimestamp = eatingDayTimestamp;
    }
}
