package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * Response for one party news article. pc_id is the category, 1 to 4 as listed below.
 */
public class DataDynamicNewsDetail extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : {"pc_id":"党务分类id(1-支部动态 2-组织风采 3-党务公开 4-信息中心)默认第一个","pt_name":"标题","p_name":"作者","pc_content":"内容","pt_create_time":"发布时间","pt_id":"id"}
     */

    public DataBean data;


    public static class DataBean {
        /**
         * pc_id : 党务分类id(1-支部动态 2-组织风采 3-党务公开 4-信息中心)默认第一个
         * pt_name : 标题
         * p_name : 作者
         * pc_content : 内容
         * pt_create_time : 发布时间
         * pt_id : id
         */

        public String pc_id;
        public String pt_name;
        public String p_name;
        public String pc_content;
        public String pt_create_time;
        public String pt_id;
    }
}
