/*
 * Holds the class list as a BaseBean whose data field is one DataBean per class. Four fields are
 * private with getters and setters, while c_traintimeend is a public field with no accessors, so
 * code that needs the end time reads it directly and must handle null or empty itself. The begin
 * time arrives in the same String form and is not parsed here either.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Classes of the worker, with their room and training dates (unix seconds).
 */
public class DataExamClassList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String c_id;
        private String c_name;
        private String cr_name;
        private String c_traintimebegin;

        /**
         * Read directly by the class list; unix seconds as a String, may be empty.
         */
        public String c_traintimeend;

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

        public String getCr_name() {
            return cr_name;
        }

        public void setCr_name(String cr_name) {
            this.cr_name = cr_name;
        }

        public String getC_traintimebegin() {
            return c_traintimebegin;
        }

        public void setC_traintimebegin(String c_traintimebegin) {
            this.c_traintimebegin = c_traintimebegin;
        }
    }
}
