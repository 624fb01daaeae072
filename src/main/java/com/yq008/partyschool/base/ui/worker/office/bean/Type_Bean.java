/*
 * Response model for a list of name and value pairs, in the shape of the sample in the comment
 * below. Every value is a string, even where the sample shows digits, so compare values with
 * equals.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Type_Bean extends BaseBean {
    /**
     * data : [{"name":"请示","value":"10"},{"name":"采购申请","value":"11"},{"name":"报销申请","value":"12"},{"name":"接待申请","value":"13"},{"name":"发文申请","value":"14"},{"name":"通知公告","value":"15"},{"name":"征求意见","value":"16"},{"name":"借调申请","value":"17"}]
     * msg :
     * status : 1
     * time : 2017-12-04 10:00:00
     */

    public List<Data> data;
    public class Data {
        /**
         * name : 请示
         * value : 10
         */

        public String name;
        /**
         * A string, not an int; a numeric check needs an explicit parse, which fails on text that
         * is not a number.
         */
        public String value;

    }
}
