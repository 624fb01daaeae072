/*
 * Holds the decoded response that lists surveys assigned to a class. It is a list of DataBean
 * entries, each carrying the survey id and title, the class id and name, and the survey's start
 * and end dates. BaseBean is extended, and only the data list is added. Every value stays as text,
 * so any date comparison or numeric use of an id has to parse it first.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassEntergetSurvey extends BaseBean {


    /**
     * data : [{"su_id":"68","su_title":"调查证券","c_id":"7","spo_starttime":"2019-06-25","spo_endtime":"2019-07-13"}]
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * su_id : 68
         * su_title : 调查证券
         * c_id : 7
         * spo_starttime : 2019-06-25
         * spo_endtime : 2019-07-13
         */

        private String su_id;
        private String su_title;
        private String c_id;
        private String spo_starttime;
        private String spo_endtime;
        /**
         * Its name starts with an upper-case C, and the sample payload above shows no such key.
         * The setter's parameter is lower-case c_name, but it writes this field.
         */
        private String C_name;

        public String getC_name() {
            return C_name;
        }

        public void setC_name(String c_name) {
            C_name = c_name;
        }

        public String getSu_title() {
            return su_title;
        }

        public void setSu_title(String su_title) {
            this.su_title = su_title;
        }

        public String getSu_id() {
            return su_id;
        }

        public void setSu_id(String su_id) {
            this.su_id = su_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getSpo_starttime() {
            return spo_starttime;
        }

        public void setSpo_starttime(String spo_starttime) {
            this.spo_starttime = spo_starttime;
        }

        public String getSpo_endtime() {
            return spo_endtime;
        }

        public void setSpo_endtime(String spo_endtime) {
            this.spo_endtime = spo_endtime;
        }
    }
}
