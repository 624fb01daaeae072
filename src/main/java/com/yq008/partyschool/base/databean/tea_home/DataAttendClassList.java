/*
 * Holds a class list as a BaseBean whose data field carries one DataBean per class, filled by
 * whatever parses the response. Getters return exactly what was set, with no checks or conversion.
 * Every field is a String, including classRate and c_traintimebegin, so callers parse them and
 * must allow null when a key is absent.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Classes with their attendance rate, for the attendance screens.
 */
public class DataAttendClassList extends BaseBean {

    /**
     * Stays null until setData is called; an absent list is never turned into an empty one here.
     */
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
        private String c_traintimebegin;
        private String cr_name;
        private String classRate;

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

        public String getC_traintimebegin() {
            return c_traintimebegin;
        }

        public void setC_traintimebegin(String c_traintimebegin) {
            this.c_traintimebegin = c_traintimebegin;
        }

        public String getCr_name() {
            return cr_name;
        }

        public void setCr_name(String cr_name) {
            this.cr_name = cr_name;
        }

        public String getClassRate() {
            return classRate;
        }

        public void setClassRate(String classRate) {
            this.classRate = classRate;
        }
    }
}
