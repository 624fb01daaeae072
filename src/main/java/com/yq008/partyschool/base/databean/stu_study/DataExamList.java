/*
 * Keeps a list of flat records of eight string fields. Numeric-looking values such as score stay
 * strings and need parsing before any arithmetic.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String qa_name;
        public String qa_start_time;
        public String qa_end_time;
        public String qa_type;
        public String qa_id;
        public String time;
        public String score;
        public String exam_num;
    }
}
