/*
 * Fields are public and read directly along the path data.student, where data is a single DataBean
 * wrapping the list. Either step can be null, and score stays an unparsed String.
 */
package com.yq008.partyschool.base.databean.work_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Students of a class with their score.
 */
public class DataScoreStudentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<StudentBean> student;

        public static class StudentBean {

            public String s_id;
            public String s_name;
            public String s_pic;
            public String score;
        }
    }
}
