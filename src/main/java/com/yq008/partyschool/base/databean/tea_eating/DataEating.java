/*
 * Holds one month of meal data: now_date and limit_month, plus a list of per-day entries with
 * breakfast, lunch and dinner counts, the day string and a new_info int.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEating extends BaseBean {

    public DataBeanX data;

    public static class DataBeanX {
        public String now_date;
        public int limit_month;
        public List<DataBean> data;

        public static class DataBean {
            public int breakfast;
            public int lunch;
            public int dinner;
            public String meal_eatday;
            public int new_info;
        }
    }
}
