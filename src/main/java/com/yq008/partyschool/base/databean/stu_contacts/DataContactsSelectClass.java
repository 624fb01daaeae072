package com.yq008.partyschool.base.databean.stu_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response listing classes to choose from. c_group_id is the chat group id of the class.
 */
public class DataContactsSelectClass extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : [{"c_id":"班级ID","c_name":"班级名称","c_group_id":"群id"}]
     */

    public List<DataBean> data;


    public static class DataBean {
        /**
         * c_id : 班级ID
         * c_name : 班级名称
         * c_group_id : 群id
         */

        public String c_id;
        public String c_name;
        public String c_group_id;
    }
}
