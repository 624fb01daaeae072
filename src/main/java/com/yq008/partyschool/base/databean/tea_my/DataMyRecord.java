/*
 * Holds a list of records, each with c_name and c_id strings and an InfoBean. In the InfoBean,
 * check and score are doubles, while teacher, discipline, glory, duty and time stay strings.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMyRecord extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String c_name;
        public String c_id;
        public InfoBean info;

        public static class InfoBean {
            public String teacher;
            public double check;
            public String discipline;
            public String glory;
            public double score;
            public String duty;
            public String time;
        }
    }
}
