/*
 * Holds a to-do payload: Data carries two count strings and a list of entries with string fields
 * and a boolean check.
 */
package com.yq.moduleoffice.base.databean.officewait;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DoToBean extends BaseBean {

    public DoToBean.Data data;

    public class Data {
        public String num;
        public String otherNum;

        /**
         * List here is the inner class below, which shadows java.util.List, so the collection type
         * has to be written out in full.
         */
        public java.util.List<List> list;

        public class List {
            public String title;
            public String name;
            public String time;
            public String type;
            public String typeFlag;
            public String typeName;
            public String id;
            public String p_localurl;
            public boolean check;
            public String viewFlag;
        }
    }


}
