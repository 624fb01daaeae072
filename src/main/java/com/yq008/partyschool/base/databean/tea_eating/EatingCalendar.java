/*
 * Builds a month grid of EatingDay cells from a year, a month and DataEating day entries. Entries
 * dated in that month are first indexed by day number. The grid is then filled with blank cells
 * around the real days, and each real day gets its text, its timestamp and any indexed meal
 * counts. Callers read days and yearMonthText after construction.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import android.support.v4.util.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EatingCalendar {
    private MyDate dateUtil = new MyDate();

    public ArrayList<EatingDay> days = new ArrayList<>();

    public String yearMonthText;

    public EatingCalendar(int year, int month, List<DataEating.DataBeanX.DataBean> mealList) {
        ArrayMap<Integer, DataEating.DataBeanX.DataBean> eatingDays = new ArrayMap<>();

        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);

        for (DataEating.DataBeanX.DataBean meal : mealList) {
            // meal_eatday is split on hyphens into year, month and day, and a non-numeric part
            // throws NumberFormatException. A later entry for the same day replaces an earlier one
            // in the map.
            String[] times = meal.meal_eatday.split("-");
            int eatingYear = Integer.parseInt(times[0]);
            int eatingMonth = Integer.parseInt(times[1]);
            if (year == eatingYear && month == eatingMonth) {
                int eatingDay = Integer.parseInt(times[2]);
                eatingDays.put(eatingDay, meal);
            }
        }

        int weekIndex = dateUtil.getWeekByDate(year, month);
        int weekCount = dateUtil.getWeekNumByYearMonth(year, month);
        // For weekIndex 3, 30 days and weekCount 5, totalCount is 35. Cells 1 to 3 stay blank,
        // cells 4 to 33 show days 1 to 30, and cells 34 and 35 stay blank.
        int dayCount = dateUtil.getMaxDayByYearMonth(year, month) + weekIndex;
        int totalCount = weekCount * 7;

        DateHelper dateHelper = new DateHelper();

        for (int i = 1; i <= totalCount; i++) {
            EatingDay day;
            if (weekIndex < i && i <= dayCount) {
                int dayText = i - weekIndex;
                day = new EatingDay(dayText + "", dateHelper.getTimestamp(String.format(Locale.CHINA, "%d-%d-%d", year, month, dayText), "yyyy-MM-dd"));
                DataEating.DataBeanX.DataBean eatingDay = eatingDays.get(dayText);
                if (null != eatingDay) {
                    day.breakfastNum = eatingDay.breakfast;
                    day.lunchNum = eatingDay.lunch;
                    day.dinnerNum = eatingDay.dinner;
                    day.isNew = eatingDay.new_info == 1;
                }
            } else {
                day = new EatingDay();
            }
            days.add(day);
        }
    }

}
