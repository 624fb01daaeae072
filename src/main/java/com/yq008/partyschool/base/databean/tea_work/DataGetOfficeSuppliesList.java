/*
 * Holds a list of office supply entries, each an os_id and os_name string pair; os_name matches
 * the field of the same name in DataGetMyApplyList records.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetOfficeSuppliesList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<OfficeSuppliesListBean> office_supplies_list;

        public static class OfficeSuppliesListBean {

            public String os_id;
            public String os_name;
        }
    }
}
