/*
 * Holds a list of sc_id and sc_name string pairs with no logic.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAppraise extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * sc_id : 1
         */

        public String sc_id;
        public String sc_name;
    }
}
