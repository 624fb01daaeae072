/*
 * Wraps one data object holding four strings and a page value.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetHistoryScore extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String unfinished_status;
        public String score_status;
        public String score;
        public String exam_num;
        /**
         * A boxed Integer, so it can be null, and auto-unboxing a null page into an int throws
         * NullPointerException.
         */
        public Integer page;
    }
}
