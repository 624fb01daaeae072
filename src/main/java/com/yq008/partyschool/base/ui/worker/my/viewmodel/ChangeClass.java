/*
 * Response bean whose nested data holds a group_id and c_name, alongside whatever BaseBean already
 * carries.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import com.yq008.basepro.http.extra.request.BaseBean;

public class ChangeClass extends BaseBean {

    public DataBean data;

    public class DataBean {
        public String group_id;
        public String c_name;
    }
}
