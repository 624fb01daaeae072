/*
 * Builds a month grid of StayDay cells from per-day stay entries. Entries are first indexed by day
 * of month, then whole weeks of seven cells are filled, with blank cells before and after the
 * month's days. Callers read yearMonthText and days once construction is done.
 */
package com.yq008.partyschool.base.databean.tea_room;

import android.support.v4.util.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StayCalendar {
    public String yearMonthText;
    public ArrayList<StayDay> days = new ArrayList<>();
    private MyDate dateUtil = new MyDate();

    /**
     * dataBeen must not be null, and each stay_orderday must split on "-" into at least three
     * integer parts or parsing throws. Entries for other months are skipped, and a later entry for
     * the same day replaces an earlier one.
     */
    public StayCalendar(int year, int month, List<DataStay.DataBean.StayListBean> dataBeen) {
        ArrayMap<Integer, DataStay.DataBean.StayListBean> stayDays = new ArrayMap<>();
        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);
        for (DataStay.DataBean.StayListBean stay : dataBeen) {
            String[] times = stay.stay_orderday.split("-");
            int stayYear = Integer.parseInt(times[0]);
            int stayMonth = Integer.parseInt(times[1]);
            if (year == stayYear && month == stayMonth)
                stayDays.put(Integer.parseInt(times[2]), stay);
        }


        int weekIndex = dateUtil.getWeekByDate(year, month);
        int weekCount = dateUtil.getWeekNumByYearMonth(year, month);
        // weekIndex counts the leading blank cells; e.g. with weekIndex 3, a 30-day month and 5
        // weeks, cells 1-3 are blank, cells 4-33 show days 1-30 and cells 34-35 are blank.
        int dayCount = dateUtil.getMaxDayByYearMonth(year, month) + weekIndex;
        int totalCount = weekCount * 7;

        DateHelper dateHelper = new DateHelper();

        for (int i = 1; i <= totalCount; i++) {
            StayDay day;
            if (weekIndex < i && i <= dayCount) {
                int dayText = i - weekIndex;
                day = new StayDay(dayText + "", dateHelper.getTimestamp(String.format(Locale.CHINA, "%d-%d-%d", year, month, dayText), "yyyy-MM-dd"));

                DataStay.DataBean.StayListBean stayDay = stayDays.get(dayText);
                if (stayDay != null) {
                    day.allocatedNum = stayDay.is_allocate;
                    day.notAllocatedNum = stayDay.not_allocate;
                    day.isNew = stayDay.new_info == 1;
                }
            } else {
                // 该日期算作无效日期
                day = new StayDay();
            }
            days.add(day);
        }
    }
}
