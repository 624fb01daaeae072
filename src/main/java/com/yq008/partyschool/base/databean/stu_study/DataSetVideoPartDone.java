/*
 * Wraps one DataBean under data, with credit as a String and score as an int, following the keys
 * of the sample in its comment.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSetVideoPartDone extends BaseBean {
    /**
     * data : {"credit":0,"score":0}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * credit : 0
         * score : 0
         */

        public String credit;
        public int score;
    }
}
