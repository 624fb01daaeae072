/*
 * Holds, for one exam, a BaseBean data list with a DataBean per class. Each row repeats qa_id
 * beside c_id, so every row carries both keys without reference to the request that produced it.
 * s_num and the three scores are Strings taken as received, and none of them is summed, averaged
 * or range-checked here.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Classes that sat an exam, with their number of students and scores.
 */
public class DataScoreClazz extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String qa_id;
        private String c_id;
        private String c_name;
        /**
         * A count held as text: Integer.parseInt throws NumberFormatException on both "" and null,
         * so an empty or missing value cannot be passed to it directly.
         */
        private String s_num;
        private String max_score;
        private String min_score;
        private String avg_score;

        public String getQa_id() {
            return qa_id;
        }

        public void setQa_id(String qa_id) {
            this.qa_id = qa_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public String getS_num() {
            return s_num;
        }

        public void setS_num(String s_num) {
            this.s_num = s_num;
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
