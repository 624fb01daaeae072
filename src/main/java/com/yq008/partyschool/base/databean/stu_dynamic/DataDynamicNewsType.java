package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response listing news categories. psc_id is the key used to filter news lists.
 */
public class DataDynamicNewsType extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : [{"psc_id":"党务分类id","psc_name":"分类名"}]
     */

    public List<DataBean> data;


    public static class DataBean {
        /**
         * psc_id : 党务分类id
         * psc_name : 分类名
         */

        public String psc_id;
        public String psc_name;
    }
}
