/*
 * Holds the students' course evaluation comments as a flat list, each giving the student's name,
 * the comment and its update time as strings.
 */
package com.yq008.partyschool.base.databean.tea_evaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Comments students wrote when evaluating a course.
 */
public class DataCourseEvaluateInfo extends BaseBean {

    /**
     * Null until set, unlike an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String s_name;
        private String comm_comments;
        /**
         * Time kept as text as given, so parse it before sorting; text order matches time order
         * only for fixed-width formats.
         */
        private String comm_updatetime;

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getComm_comments() {
            return comm_comments;
        }

        public void setComm_comments(String comm_comments) {
            this.comm_comments = comm_comments;
        }

        public String getComm_updatetime() {
            return comm_updatetime;
        }

        public void setComm_updatetime(String comm_updatetime) {
            this.comm_updatetime = comm_updatetime;
        }
    }
}
