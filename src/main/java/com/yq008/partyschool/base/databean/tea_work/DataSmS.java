/*
 * Holds a response whose data payload is a single string.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSmS extends BaseBean {

    public String data;
}
