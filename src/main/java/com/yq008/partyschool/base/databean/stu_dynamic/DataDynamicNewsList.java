package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response listing news items. pt_flag is 1 when an item is pinned to the top, otherwise 0.
 */
public class DataDynamicNewsList extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : [{"pt_id":"新闻列表id","pt_name":"标题","p_name":"作者","pt_picture":"图片","psc_id":"分类id","pt_flag":"是否置顶0-否 1-是","pt_create_time":"时间"}]
     */

    public List<DataBean> data;


    public static class DataBean {
        /**
         * pt_id : 新闻列表id
         * pt_name : 标题
         * p_name : 作者
         * pt_picture : 图片
         * psc_id : 分类id
         * pt_flag : 是否置顶0-否 1-是
         * pt_create_time : 时间
         */

        public String pt_id;
        public String pt_name;
        public String p_name;
        public String pt_picture;
        public String psc_id;
        public int pt_flag;
        public String pt_create_time;
    }
}
