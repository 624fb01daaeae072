/*
 * Holds a list of person records behind a private data field with a getter and setter. Each record
 * stores s_id and cw_id as ints and s_name and cw_workstatus as strings, each behind a get and set
 * pair.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCoursePersonInfo extends BaseBean {

    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int s_id;
        private String s_name;
        private int cw_id;
        private String cw_workstatus;
        /**
         * s_pic is public and has no accessor, unlike the other fields, so it is read and written
         * directly.
         */
        public String s_pic;

        public int getS_id() {
            return s_id;
        }

        public void setS_id(int s_id) {
            this.s_id = s_id;
        }

        public int getCw_id() {
            return cw_id;
        }

        public void setCw_id(int cw_id) {
            this.cw_id = cw_id;
        }

        public String getCw_workstatus() {
            return cw_workstatus;
        }

        public void setCw_workstatus(String cw_workstatus) {
            this.cw_workstatus = cw_workstatus;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }
    }
}
