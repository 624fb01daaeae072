/*
 * data holds the user's own entry in my and the whole ranking in list, both of the same
 * Zgrz_BeanList type, so the same reading code serves either. sort and sum are Strings, and
 * nothing here orders list by them.
 */
package com.yq008.partyschool.base.databean.zgrz;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the work-log statistics.
 */
public class Zgrz_Bean extends BaseBean {

    public Zgrz_BeanData data;

    /**
     * The user's own entry and the ranking of all writers.
     */
    public static class Zgrz_BeanData {

        public Zgrz_BeanList my;
        public List<Zgrz_BeanList> list;

        /**
         * One writer: rank (sort), name, picture, department and number of logs.
         */
        public static class Zgrz_BeanList {

            public String sort;
            public String p_name;
            public String p_photourl;
            public String de_name;
            public String sum;
        }
    }
}
