/*
 * Extends BaseBean with a data list of people entries; every field of an entry, the id included,
 * is stored as a String.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAboutPeopleList extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {
        public String p_id;
        public String p_name;
        public String p_photourl;
        public String p_zw;
        public String p_phone;
    }
}
