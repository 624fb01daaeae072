/*
 * Unlike the getter-based beans, data and every DataBean field are public and read directly. Null
 * checks and parsing of student_count and average are therefore left to callers.
 */
package com.yq008.partyschool.base.databean.work_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Classes with their number of students and average score.
 */
public class DataScoreClassList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_id;
        public String c_name;
        public String student_count;
        public String average;
    }
}
