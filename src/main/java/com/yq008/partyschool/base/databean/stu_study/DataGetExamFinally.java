/*
 * Wraps one data object carrying six string values behind getter and setter pairs, with no parsing
 * or checks in any accessor.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetExamFinally extends BaseBean {

    /**
     * Null until setData is called, so the result of getData needs a null check before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every field here, counts and score included, is a String, so a caller must parse each
         * one before doing arithmetic. For example, "7" and "3" concatenate to "73" with +, but
         * parsed they sum to 10.
         */
        private String none_num;
        private String score;
        private String right_num;
        private String error_num;
        private String point;
        private String point_status;

        public String getNone_num() {
            return none_num;
        }

        public void setNone_num(String none_num) {
            this.none_num = none_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getError_num() {
            return error_num;
        }

        public void setError_num(String error_num) {
            this.error_num = error_num;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPoint_status() {
            return point_status;
        }

        public void setPoint_status(String point_status) {
            this.point_status = point_status;
        }
    }
}
