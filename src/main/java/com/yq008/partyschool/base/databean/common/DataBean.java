/*
 * Adds one String field to the BaseBean answer; getData returns null until the field is set.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * Answer whose data is a single value, such as the id of a record just written.
 */
public class DataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
