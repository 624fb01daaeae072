/*
 * Keeps a list of question records in its data field, and each record nests a list of key records
 * with two strings.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetPracticeEorrorQuestion extends BaseBean {

    public List<DataBean> data;

    /**
     * DataBean and Q_keys are inner, not static, classes, so each instance needs an enclosing
     * instance before it can be created with new.
     */
    public class DataBean {

        public String qsee_time;

        public int count;
        public int curId;
        public String q_right_explain;
        public String qsee_erroranswer;
        public String qb_id;
        public String q_title;
        public String qsee_id;
        public String q_id;
        public String q_type;
        public String q_right_key;
        public String s_id;
        public List<Q_keys> q_keys;

        public class Q_keys {

            public String key_name;
            public String key_val;
        }
    }
}
