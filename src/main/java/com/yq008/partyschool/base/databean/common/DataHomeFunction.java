/*
 * Holds a list of home entries, each with an int sa_id and string fields.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataHomeFunction extends BaseBean {

    /**
     * Starts as an empty list, so a freshly constructed instance can be iterated or added to
     * without a null check.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {

        /**
         * sa_id : 1
         * sa_name : 共学资源
         * sa_funtype : 1
         * sa_h5url :
         */

        public int sa_id;
        public String sa_name;
        public String sa_icon;
        public String sa_funtype;
        public String sa_h5url;
        public Class aClass;
        public String method;
    }
}
