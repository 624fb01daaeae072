/*
 * Response bean whose data is a list of person rows for Person_Adapter; every field, including
 * total and sort, arrives as a string.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Person_Bean extends BaseBean {
    public List<Data> data;

    public class Data {
        public String level;
        public String s_pic;
        public String total;
        public String s_name;
        public String sort;
        public String c_name;
        public String s_id;
    }
}
