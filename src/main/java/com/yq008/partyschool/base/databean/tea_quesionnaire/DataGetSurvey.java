/*
 * Models a survey-list response whose data is a single object wrapping survey_list, not a list
 * directly as in the class-scoped survey response. Each SurveyListBean gives the class name,
 * survey id and title, start and end dates, a link to the survey page and an update stamp, all as
 * strings. Callers reach the entries through getData().getSurvey_list(), so both the outer data
 * and the inner list must be non-null before iterating.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetSurvey extends BaseBean {


    /**
     * data : {"survey_list":[{"c_name":"示例培训一班","su_id":"75","su_title":"你对证券投资的看法是","su_statime":"2019-01-10","su_endtime":"2019-02-01","su_link":"http://survey.example/phone/Survey/index?su_id=75#press","su_updtime":"1547696696"},{"c_name":"示例培训一班","su_id":"68","su_title":"调查证券","su_statime":"2019-01-07","su_endtime":"2019-01-10","su_link":"http://survey.example/phone/Survey/index?su_id=68#press","su_updtime":"1547184965"},{"c_name":"示例培训一班","su_id":"54","su_title":"测试问卷","su_statime":"2018-12-24","su_endtime":"2019-01-18","su_link":"http://survey.example/phone/Survey/index?su_id=54#press","su_updtime":"1547708442"},{"c_name":"示例培训一班","su_id":"35","su_title":"测试","su_statime":"2018-12-13","su_endtime":"2018-12-21","su_link":"http://survey.example/phone/Survey/index?su_id=35#press","su_updtime":"1545286179"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SurveyListBean> survey_list;

        public List<SurveyListBean> getSurvey_list() {
            return survey_list;
        }

        public void setSurvey_list(List<SurveyListBean> survey_list) {
            this.survey_list = survey_list;
        }

        /**
         * One survey row. Every field is a String with no parsing or checks, so each getter
         * returns whatever was stored, null included.
         */
        public static class SurveyListBean {
            /**
             * c_name : 示例培训一班
             * su_id : 75
             * su_title : 你对证券投资的看法是
             * su_statime : 2019-01-10
             * su_endtime : 2019-02-01
             * su_link : http://survey.example/phone/Survey/index?su_id=75#press
             * su_updtime : 1547696696
             */

            private String c_name;
            private String su_id;
            private String su_title;
            private String su_statime;
            private String su_endtime;
            /**
             * Full page address for the survey. In the sample it carries the same entry's su_id as
             * a query parameter, e.g. su_id=75 for survey 75.
             */
            private String su_link;
            /**
             * In the sample this is a ten-digit number, while the date fields are written as
             * year-month-day, so it cannot be compared with them as text.
             */
            private String su_updtime;
            /**
             * start_time and end_time sit beside su_statime and su_endtime but appear nowhere in
             * the sample payload, so they stay null unless a payload or a setter supplies them.
             */
            private String start_time;
            private String end_time;

            public String getC_name() {
                return c_name;
            }

            public void setC_name(String c_name) {
                this.c_name = c_name;
            }

            public String getSu_id() {
                return su_id;
            }

            public void setSu_id(String su_id) {
                this.su_id = su_id;
            }

            public String getSu_title() {
                return su_title;
            }

            public void setSu_title(String su_title) {
                this.su_title = su_title;
            }

            public String getSu_statime() {
                return su_statime;
            }

            public void setSu_statime(String su_statime) {
                this.su_statime = su_statime;
            }

            public String getSu_endtime() {
                return su_endtime;
            }

            public void setSu_endtime(String su_endtime) {
                this.su_endtime = su_endtime;
            }

            public String getSu_link() {
                return su_link;
            }

            public void setSu_link(String su_link) {
                this.su_link = su_link;
            }

            public String getSu_updtime() {
                return su_updtime;
            }

            public void setSu_updtime(String su_updtime) {
                this.su_updtime = su_updtime;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }
    }
}
