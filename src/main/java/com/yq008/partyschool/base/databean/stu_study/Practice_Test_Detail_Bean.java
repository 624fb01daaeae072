/*
 * One question record sits under data: a run of q_-prefixed String fields, the fields count,
 * curId, isSubmit and answer, and a list of key entries in q_keys. Every field is a String, even
 * those the sample comment shows as JSON numbers, such as count and is_select. Data and Q_keys are
 * non-static inner classes, so each instance belongs to an enclosing object.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Practice_Test_Detail_Bean extends BaseBean{

    /**
     * data : {"q_id":"1255","p_id":"10","qb_id":"2","q_usecount":"1","q_rightcount":"1","q_rightrate":"1.00%","q_type":"2","q_title":"b是a","q_status":"1","q_grade":"10","q_time":"2018-01-05 10:34:30","count":50,"curId":"257","isSubmit":"1","q_keys":[{"key_val":"0","key_name":"2121212","type":"0","is_select":0},{"key_val":"2","key_name":"2","type":"0","is_select":1},{"key_val":"3","key_name":"33","type":"0","is_select":0},{"key_val":"4","key_name":"44","type":"0","is_select":0},{"key_val":"5","key_name":"5","type":"0","is_select":0},{"key_val":"6","key_name":"666","type":"0","is_select":0}],"q_right_key":"3","q_right_explain":"<p>1212121<\/p>","answer":"2、"}
     */

    public Data data;
    /**
     * Non-static inner class: creating a Data needs an enclosing Practice_Test_Detail_Bean
     * instance, as in outer.new Data(); the annotation only silences unused-member warnings.
     */
    @SuppressWarnings("unused")
    public class Data {
        /**
         * q_id : 1255
         * p_id : 10
         * qb_id : 2
         * q_usecount : 1
         * q_rightcount : 1
         * q_rightrate : 1.00%
         * q_type : 2
         * q_title : b是a
         * q_status : 1
         * q_grade : 10
         * q_time : 2018-01-05 10:34:30
         * count : 50
         * curId : 257
         * isSubmit : 1
         * q_keys : [{"key_val":"0","key_name":"2121212","type":"0","is_select":0},{"key_val":"2","key_name":"2","type":"0","is_select":1},{"key_val":"3","key_name":"33","type":"0","is_select":0},{"key_val":"4","key_name":"44","type":"0","is_select":0},{"key_val":"5","key_name":"5","type":"0","is_select":0},{"key_val":"6","key_name":"666","type":"0","is_select":0}]
         * q_right_key : 3
         * q_right_explain : <p>1212121</p>
         * answer : 2、
         */

        public String q_id;
        public String p_id;
        public String qb_id;
        public String q_usecount;
        public String q_rightcount;
        public String q_rightrate;
        public String q_type;
        public String q_title;
        public String q_status;
        public String q_grade;
        public String q_time;
        /**
         * A String here although the sample has the number 50; Integer.parseInt(count) gives 50
         * for the sample and throws NumberFormatException on null or non-digit text.
         */
        public String count;
        public String curId;
        public String isSubmit;
        /**
         * In the sample this is "3", which equals the key_val of one q_keys entry, while the entry
         * whose is_select is 1 has key_val "2".
         */
        public String q_right_key;
        public String q_right_explain;
        /**
         * The sample value "2、" carries a trailing character after the 2, so as a plain string it
         * does not equal the key_val "2".
         */
        public String answer;
        /**
         * Null until assigned; the sample holds six entries with key_val values 0, 2, 3, 4, 5 and
         * 6, in that order.
         */
        public List<Q_keys> q_keys;

        /**
         * Also non-static, so each Q_keys instance needs an enclosing Data instance.
         */
        public class Q_keys {
            /**
             * key_val : 0
             * key_name : 2121212
             * type : 0
             * is_select : 0
             */

            public String key_val;
            public String key_name;
            public String type;
            /**
             * A String here though the sample gives 0 or 1 as numbers; in the sample only the
             * key_val "2" entry has 1.
             */
            public String is_select;
        }
    }
}
