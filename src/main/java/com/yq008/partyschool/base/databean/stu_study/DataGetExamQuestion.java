/*
 * Wraps one data object that pairs int paging values with a single question record, which nests a
 * list of key records.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetExamQuestion extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public ExamDataBean exam_data;
        public int page;
        public int max_count;
        /**
         * This exam_time is an int, while ExamDataBean's exam_time is a String, so comparing the
         * two needs parsing first.
         */
        public int exam_time;

        public static class ExamDataBean {

            public String id;
            public String type;
            public String title;
            public String right_key;
            public String right_explain;
            public String exam_time;
            public List<KeysBean> keys;

            public static class KeysBean {

                public String key_name;
                public String key_val;
                public String is_select;
            }
        }
    }
}
