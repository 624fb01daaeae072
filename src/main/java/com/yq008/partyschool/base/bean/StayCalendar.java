/*
 * Builds a month grid. The constructor keeps the orders dated in the given year and month, indexed
 * by day number. It then fills days with weekCount × 7 StayDay cells: blank cells outside the
 * month, and numbered, time-stamped cells inside it that copy the allocation flag and room name
 * from a matching order.
 */
package com.yq008.partyschool.base.bean;

import android.support.v4.util.ArrayMap;

import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.databean.stu_room.DataStay;
import com.yq008.partyschool.base.databean.stu_room.StayDay;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StayCalendar {
    public String yearMonthText;

    public ArrayList<StayDay> days = new ArrayList<>();


    private MyDate dateUtil = new MyDate();

    public StayCalendar(int year, int month, List<DataStay.DataBean.StayListBean> orders) {
        ArrayMap<Integer, DataStay.DataBean.StayListBean> stayDays = new ArrayMap<>();
        yearMonthText = String.format(Locale.CHINA, "%d年%d月", year, month);
        for (DataStay.DataBean.StayListBean stay : orders) {
            // stay_orderday must split on hyphens into at least three integer parts: year, month
            // and day. Any other shape makes parseInt or the array index throw, which aborts the
            // constructor.
            String[] times = stay.stay_orderday.split("-");
            int stayYear = Integer.parseInt(times[0]);
            int stayMonth = Integer.parseInt(times[1]);
            if (year == stayYear && month == stayMonth) {
                // Entries are keyed by day number, so when two orders fall on the same day, only
                // the later one is kept.
                stayDays.put(Integer.parseInt(times[2]), stay);
            }
        }

        int weekIndex = dateUtil.getWeekByDate(year, month);//这个月的第一天是星期几
        int weekCount = dateUtil.getWeekNumByYearMonth(year, month);//几行周
        int dayCount = dateUtil.getMaxDayByYearMonth(year, month) + weekIndex;//本月的天数 添加号号所在星期的位置
        int totalCount = weekCount * 7;//所有天数

        DateHelper dateHelper = new DateHelper();
        for (int i = 1; i <= totalCount; i++) {
            StayDay day;
            // Positions 1 to weekIndex are leading blanks. Example: weekIndex 3 and a 30-day month
            // give dayCount 33, so i = 4 is day 1 and i = 33 is day 30. Any i above 33, up to
            // totalCount, is a trailing blank.
            if (weekIndex < i && i <= dayCount) {
                int dayText = i - weekIndex;
                day = new StayDay(dayText + "",
                        dateHelper.getTimestamp(String.format(Locale.CHINA, "%d-%d-%d", year, month, dayText), "yyyy-MM-dd"));
                DataStay.DataBean.StayListBean stayDay = stayDays.get(dayText);
                if(stayDay!=null){
                    day.isAllocate = stayDay.isAllocate;
                    day.roomNum = stayDay.sr_name;
                }
            } else {
                day = new StayDay();
            }
            days.add(day);
        }
    }
}
