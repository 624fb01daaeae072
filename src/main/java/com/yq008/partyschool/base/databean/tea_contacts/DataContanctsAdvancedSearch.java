/*
 * Lists entries under data with the String fields p_zw and post and a boolean isSelect, following
 * the JSON sample; isSelect is false when unset.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 获取职位列表（高级搜索界面）
 */

public class DataContanctsAdvancedSearch extends BaseBean {

    /**
     * data : [{"p_zw":"ceo","post":"测试职务","isSelect":true}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * p_zw : ceo
         * post : 测试职务
         * isSelect : true
         */

        public String p_zw;
        public String post;
        public boolean isSelect;
    }
}
