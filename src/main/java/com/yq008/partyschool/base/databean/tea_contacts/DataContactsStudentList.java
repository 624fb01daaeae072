/*
 * A list of entries sits under data, each with the five String fields c_id, p_name, c_group_id,
 * c_name and c_traintimebegin, following the JSON sample in the comment. The date stays a string,
 * as in the sample's year-month-day form.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 根据计划获取学员的列表
 */

public class DataContactsStudentList extends BaseBean {

    /**
     * data : [{"c_id":"67","p_name":"测试十六","c_group_id":"1","c_name":"计划三的分组一","c_traintimebegin":"2015-07-29"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * c_id : 67
         * p_name : 测试十六
         * c_group_id : 1
         * c_name : 计划三的分组一
         * c_traintimebegin : 2015-07-29
         */

        public String c_id;
        public String p_name;
        public String c_group_id;
        public String c_name;
        public String c_traintimebegin;
    }
}
