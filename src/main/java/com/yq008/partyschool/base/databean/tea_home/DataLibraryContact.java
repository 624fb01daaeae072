/*
 * Holds a list of contact entries, each with four public string fields and no behaviour.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLibraryContact extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String szdw;
        public String p_lxfs;
        public String pic;
        public String bt;
    }
}
