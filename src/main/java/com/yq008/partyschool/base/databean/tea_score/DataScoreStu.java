/*
 * Carries a BaseBean data list with one DataBean per student, each holding qa_id, s_id, s_name,
 * s_pic and score as Strings. The repeated qa_id lets every row name its exam without the
 * surrounding request. score is not parsed, so a missing or non-numeric score reaches callers as
 * it is, and the rows keep the order received, unsorted.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Students of a class with their score in an exam.
 */
public class DataScoreStu extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String qa_id;
        private String s_id;
        private String s_name;
        private String s_pic;
        private String score;

        public String getQa_id() {
            return qa_id;
        }

        public void setQa_id(String qa_id) {
            this.qa_id = qa_id;
        }

        public String getS_id() {
            return s_id;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_pic() {
            return s_pic;
        }

        public void setS_pic(String s_pic) {
            this.s_pic = s_pic;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
