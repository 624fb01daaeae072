/*
 * Wraps one data object holding a date string, an int limit and a list of records, each with two
 * strings and an int.
 */
package com.yq008.partyschool.base.databean.stu_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStay extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String now_date;
        public int limit_month;
        public List<StayListBean> stay_list;

        public static class StayListBean {

            public String stay_orderday;
            public String sr_name;
            public int isAllocate;
        }
    }
}
