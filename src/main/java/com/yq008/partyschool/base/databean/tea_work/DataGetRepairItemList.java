/*
 * Holds a list of repair item entries, each an ri_id and ri_name string pair, the same field names
 * as in DataGetMyRepairList records.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetRepairItemList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<RepairItemListBean> repair_item_list;

        public static class RepairItemListBean {

            public String ri_id;
            public String ri_name;
        }
    }
}
