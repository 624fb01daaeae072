/*
 * Carries a stay summary as public fields: a date string, two integer settings and a list of
 * per-day entries that StayCalendar lays onto a month grid.
 */
package com.yq008.partyschool.base.databean.tea_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStay extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String now_date;
        public int limit_month;
        public int assign_type;
        public List<StayListBean> stay_list;

        public static class StayListBean {

            /**
             * StayCalendar splits this on "-" and parses the three parts as year, month and day.
             */
            public String stay_orderday;
            public int is_allocate;
            public int not_allocate;
            public int new_info;
        }
    }
}
