/*
 * Maps the meal response: a month limit, the current date, and meal records whose meal_eatday and
 * meal_eattime strings EatingCalendar parses into calendar cells.
 */
package com.yq008.partyschool.base.databean.stu_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEating extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public int limit_month;
        public String now_date;
        public List<MealListBean> meal_list;

        public static class MealListBean {
            public String meal_id;
            public String c_id;
            public String s_id;
            public String meal_eattime;
            public String meal_eatday;
            public String meal_time;
        }
    }
}
