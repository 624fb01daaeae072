/*
 * Extends BaseBean with one rule object holding only id, name and description.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataRuleBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String r_id;
        public String r_name;
        public String r_describe;
    }
}
