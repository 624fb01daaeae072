/*
 * Wraps an exam list as a BaseBean whose data field holds one DataBean per exam. Each row keeps
 * qa_id, qa_name, qa_date and the three summary scores as Strings exactly as received. Nothing
 * here computes the maximum, minimum or average, checks that the minimum is at most the average
 * and the average at most the maximum, or parses the date.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Exams with their highest, lowest and average score.
 */
public class DataScore extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String qa_id;
        private String qa_name;
        private String qa_date;
        /**
         * The scores are stored as text, so comparing them with compareTo orders "9" after "10";
         * callers must parse before comparing.
         */
        private String max_score;
        private String min_score;
        private String avg_score;

        public String getQa_id() {
            return qa_id;
        }

        public void setQa_id(String qa_id) {
            this.qa_id = qa_id;
        }

        public String getQa_name() {
            return qa_name;
        }

        public void setQa_name(String qa_name) {
            this.qa_name = qa_name;
        }

        public String getQa_date() {
            return qa_date;
        }

        public void setQa_date(String qa_date) {
            this.qa_date = qa_date;
        }

        public String getMax_score() {
            return max_score;
        }

        public void setMax_score(String max_score) {
            this.max_score = max_score;
        }

        public String getMin_score() {
            return min_score;
        }

        public void setMin_score(String min_score) {
            this.min_score = min_score;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }
    }
}
