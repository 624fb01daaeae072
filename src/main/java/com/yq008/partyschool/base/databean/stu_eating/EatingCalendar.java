/*
 * Turns one month's meal records into a flat list of calendar cells, seven per week row. The
 * constructor first keeps only records dated in the requested year and month, keyed by day. It
 * then asks MyDate for the first-weekday offset, row count and month length, and builds one
 * EatingDay per cell, setting breakfast, lunch and dinner flags for days that have a record.
 */
package com.yq008.partyschool.base.databean.stu_eating;

import android.support.v4.util.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 一个月的，存储了每天的 画日历的数据
 */
public class EatingCalendar {
    public String yearMonthText;//当月的年月
    private MyDate dateUtil = new MyDate();

    public ArrayList<EatingDay> days;

    public EatingCalendar(int year, int month, List<DataEating.DataBean.MealListBean> mealLists) {
        days = new ArrayList<>();
        ArrayMap<Integer, DataEating.DataBean.MealListBean> eatingDays = new ArrayMap<>();
        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);


        for (DataEating.DataBean.MealListBean bean : mealLists) {
            // meal_eatday must hold year, month and day separated by dashes; missing or
            // non-numeric parts throw. A later record for the same day replaces an earlier one.
            String[] sp = bean.meal_eatday.split("-");//[2017,8,22]
            int mealYear = Integer.parseInt(sp[0]);
            int mealMonth = Integer.parseInt(sp[1]);
            if (year == mealYear && month == mealMonth) {//是同一年同月
                int mealDay = Integer.parseInt(sp[2]);
                eatingDays.put(mealDay, bean);
            }
        }


        int startWeekDay = dateUtil.getWeekByDate(year, month);
        int monthWeek = dateUtil.getWeekNumByYearMonth(year, month);
        // Index of the last real date cell; for example, an offset of 2 with 31 days makes cells 3
        // to 33 hold days 1 to 31 and leaves all other cells blank.
        int monthMaxDay = dateUtil.getMaxDayByYearMonth(year, month) + startWeekDay;
        int size = monthWeek * 7;

        DateHelper dateHelper = new DateHelper();
        for (int i = 1; i <= size; i++) {
            EatingDay eatingDay;
            if (i > startWeekDay && i <= monthMaxDay) {// 是有效的
                int day = i - startWeekDay;

                String time = String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
                long timestamp = dateHelper.getTimestamp(time, "yyyy-MM-dd");
                eatingDay = new EatingDay(day + "", timestamp);
                DataEating.DataBean.MealListBean currentDayInfo = eatingDays.get(day);
                if (currentDayInfo != null) {
                    eatingDay.hasEating = true;
                    //meal_eattime: "0,1,2"
                    String[] mealtimes = currentDayInfo.meal_eattime.split(",");
                    for (int j = 0; j < mealtimes.length; j++) {
                        String mealtime = mealtimes[j];
                        if (mealtime.equals("0")) {//早餐
                            eatingDay.hasBreakfast = true;
                        } else if (mealtime.equals("1")) {//午餐
                            eatingDay.hasLunch = true;
                        } else {//晚餐
                            eatingDay.hasDinner = true;
                        }
                    }
                }
            } else {
                eatingDay = new EatingDay();
            }
            days.add(eatingDay);
        }
    }
}
