/*
 * Carries, as public fields, the stay detail for one date: three integer room counts and a list of
 * per-person stay records.
 */
package com.yq008.partyschool.base.databean.tea_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStayDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String date;
        public StayCountBean stay_count;
        public List<StayListBean> stay_list;

        public static class StayCountBean {

            /**
             * Three separate integer totals; nothing here ties count to the other two, so read
             * each value as it was set.
             */
            public int common_room;
            public int special_room;
            public int count;
        }

        public static class StayListBean {
            public String c_id;
            public String s_id;
            public String p_id;
            public String s_name;
            public String s_sex;
            public String s_pic;
            public String s_tel;
            public String s_duties;
            public String student_orderday;
            public String stay_time;
            public String stay_orderday;
            public String stay_type;
            /**
             * Unlike the other identifiers in this record, sr_id is an int, so it is 0 when never
             * set.
             */
            public int sr_id;
            public String stay_ftime;
            public String stay_id;
            public String sr_name;
            public String s_unit;
        }
    }
}
