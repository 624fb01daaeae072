/*
 * Response bean with three parallel lists (base, add and reduce), all of the same Base shape. Each
 * Base nests Son entries and each Son nests SonSon entries, every level carrying an id, a name and
 * a total as strings.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class OptionBean extends BaseBean {
    public Data data;

    public class Data {
        public List<Base> base;
        public List<Base> add;
        public List<Base> reduce;

        public class Base {
            public String sm_id;
            public String sm_name;
            public String sm_total;
            public List<Son> son;

            public class Son {
                public String sm_id;
                public String sm_name;
                public String sm_total;
                public List<SonSon>son;

                public class SonSon{
                    public String sm_id;
                    public String sm_name;
                    public String sm_total;
                }
            }
        }

    }
}
