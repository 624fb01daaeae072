/*
 * Wraps one data object with a total string and two lists of score records.
 */
package com.yq008.partyschool.base.databean.stu_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreCheck extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String total;
        public List<SubtractBean> subtract;
        public List<AddBean> add;

        /**
         * SubtractBean and AddBean have the same two fields but are separate types, so a list of
         * one cannot be assigned to the other.
         */
        public static class SubtractBean {

            public String st_score;
            public String sc_name;
        }

        public static class AddBean {

            public String st_score;
            public String sc_name;
        }
    }
}
