/*
 * Holds support categories, each a name with its item list; every level implements Serializable,
 * so the tree can pass through Java serialization as long as its list objects are serializable
 * too.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataGetSupportList extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public List<SupportListBean> support_list;

        public static class SupportListBean implements Serializable {

            public String sc_name;
            public List<SupportItemListBean> support_item_list;

            public static class SupportItemListBean implements Serializable {

                public String si_id;
                public String si_name;
                /**
                 * A boxed Boolean, so it is null until set, and unboxing it then throws
                 * NullPointerException.
                 */
                public Boolean select;
            }
        }
    }
}
