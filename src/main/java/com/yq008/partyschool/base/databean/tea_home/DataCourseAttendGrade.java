/*
 * Carries a lesson list as a BaseBean whose data field holds one DataBean per entry, pairing
 * lpc_id with c_id beside co_name, teachername and lpc_schoolday. The getters return exactly what
 * was set, with no parsing or defaults, so a key missing from the response leaves its field null.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Lessons of a class whose attendance can be graded.
 */
public class DataCourseAttendGrade extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry carries both lpc_id and c_id, so a caller holding one row has both keys
         * without a separate lookup.
         */
        private String lpc_id;
        private String c_id;
        private String co_name;
        private String teachername;
        private String lpc_schoolday;

        public String getLpc_id() {
            return lpc_id;
        }

        public void setLpc_id(String lpc_id) {
            this.lpc_id = lpc_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getCo_name() {
            return co_name;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }

        public String getTeachername() {
            return teachername;
        }

        public void setTeachername(String teachername) {
            this.teachername = teachername;
        }

        public String getLpc_schoolday() {
            return lpc_schoolday;
        }

        public void setLpc_schoolday(String lpc_schoolday) {
            this.lpc_schoolday = lpc_schoolday;
        }
    }
}
