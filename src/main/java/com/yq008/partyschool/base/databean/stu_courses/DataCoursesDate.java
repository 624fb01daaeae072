/*
 * Builds a week-by-week timetable grid for one month and marks which half-days have classes.
 * setYearAndMouth asks MyDate for the first-day weekday, day count and week count, then fills each
 * Week with 32 CourseTime cells in four rows of eight: a label plus seven weekdays. It then walks
 * the course list and flags matching morning, afternoon or evening cells. Each call clears weeks
 * and rebuilds from scratch.
 */
package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.utils.MyDate;

import java.util.ArrayList;
import java.util.List;

public class DataCoursesDate {
    int day = 1;
    int month, year;
    public List<Week> weeks = new ArrayList<>();
    MyDate dateUtil = new MyDate();
    List<DataCourses.DataBean> courses;
    /**
     * Weekday labels from Sunday to Saturday, indexed by column minus one.
     */
    String[] str = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public DataCoursesDate() {
    }

    /**
     * Index of the last week in which any course day matched a date cell; it keeps its old value
     * when nothing matches.
     */
    public int postion;


    public void setYearAndMouth(int year,
                                int mouth, List<DataCourses.DataBean> courses) {
        this.year = year;
        this.month = mouth;
        this.courses = courses;
        // day is the running date counter across all weeks, so it must restart at zero for each
        // rebuild.
        day = 0;
        weeks.clear();
        dateUtil.getWeekByDate(year, mouth);
        int week = dateUtil.getWeekByDate(year, mouth);//0 --6
        int maxDay = dateUtil.getMaxDayByYearMonth(year, mouth);
        int maxWeek = dateUtil.getWeekNumByYearMonth(year, mouth);
        for (int i = 1; i <= maxWeek; i++) {
            Week weekList = new Week();
            for (int j = 0; j < 32; j++) {
                CourseTime dateTime = null;
                if (j == 0) {
                    dateTime = new CourseTime(TIME);
                    dateTime.time = "第" + i + "周";
                } else if (j < 8) {
                    dateTime = new CourseTime(WEEK_NAME);
                    dateTime.weekName = str[j - 1];
                    // In the first week, columns before the start weekday keep day 0; when week is
                    // 0 every column gets 1 to 7 through the pre-increment.
                    if (i == 1) {
                        if (week == 0) {
                            dateTime.day = ++day;
                        } else if (week <= j)
                            dateTime.day = day++;
                    } else {
                        // Later weeks keep counting from where the first stopped; with week 0,
                        // week two gets 8 to 14, and assignment stops once day reaches maxDay, so
                        // trailing cells stay 0.
                        if (day <= maxDay) {
                            if (week == 0) {
                                if (day != maxDay)
                                    dateTime.day = ++day;
                            } else
                                dateTime.day = day++;
                        }
                    }
                } else {
                    if (j == 8) {
                        dateTime = new CourseTime(TIME);
                        dateTime.time = "上午";
                    } else if (j == 16) {
                        dateTime = new CourseTime(TIME);
                        dateTime.time = "下午";
                    } else if (j == 24) {
                        dateTime = new CourseTime(TIME);
                        dateTime.time = "晚上";
                    } else {
                        dateTime = new CourseTime(COURSE);
                        // Course cells copy the date from the cell eight positions earlier, so
                        // cells 9 to 15 repeat columns 1 to 7 and each later row repeats the one
                        // above.
                        int day = weekList.courseTimes.get(j - 8).day;
                        dateTime.day = day;
                    }
                }
                weekList.courseTimes.add(dateTime);
            }
            weeks.add(weekList);
        }

        for (DataCourses.DataBean dataBean : courses) {
            for (int i = 0; i < maxWeek; i++) {
                Week week2 = weeks.get(i);
                for (int j = 8; j < 32; j++) {
                    CourseTime courseTime = week2.courseTimes.get(j);
                    if (courseTime.itemType == COURSE) {
                        // Cells with day 0 are padding and never match a course.
                        if (courseTime.day != 0) {
                            if (dataBean.day == courseTime.day) {
                                postion = i;
                                if (j > 24 && dataBean.night == 1) {//晚上有课
                                    courseTime.timeType = "3";
                                    courseTime.hasCourse = true;
                                } else if (j > 16 && j < 24 && dataBean.afternoon == 1) {//下午有课
                                    courseTime.timeType = "2";
                                    courseTime.hasCourse = true;
                                } else if (j < 16 && dataBean.morning == 1) {//上午有课
                                    courseTime.timeType = "1";
                                    courseTime.hasCourse = true;
                                } else {
                                    // Together with j++ this moves eight cells ahead, to the same
                                    // weekday in the next period row; for example j 10 becomes 18.
                                    j = j + 7;
                                }

                            }
                        }
                    }

                }
            }
        }

    }

    public static final int WEEK_NAME = 1;
    public static final int TIME = 2;
    public static final int COURSE = 3;

    /**
     * One grid cell; itemType is WEEK_NAME, TIME or COURSE, and weekName, time or day is filled to
     * match.
     */
    public static class CourseTime implements MultiItemEntity {

        public CourseTime(int itemType) {
            this.itemType = itemType;
        }

        int itemType;
        public String weekName;
        public String time;

        /**
         * Day of month, 0 when the cell lies outside the month.
         */
        public int day;
        public boolean hasCourse;
        /**
         * 1上午2下午3晚上
         */
        public String timeType;

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class Week {
        public String time;
        public List<CourseTime> courseTimes = new ArrayList<>();

    }
}
