/*
 * Serializable response bean whose data is a list of schools, each carrying school_id,
 * school_app_title and school_name strings.
 */
package com.yq008.partyschool.base.ui.login.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SchoolModel extends BaseBean  implements Serializable {

    public List<DataBean> data;

    public static class DataBean {
        public String school_id;
        public String school_app_title;
        public String school_name;
    }
}
