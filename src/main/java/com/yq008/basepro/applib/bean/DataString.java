/*
 * Parse target that adds a single string, named data, to BaseBean.
 */
package com.yq008.basepro.applib.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 数据字符串
 */
public class DataString extends BaseBean{
    public String data;
}
