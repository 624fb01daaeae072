/*
 * Parse target that adds a list of strings, named data, to BaseBean.
 */
package com.yq008.basepro.applib.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 数组数据，用于解析
 */
public class DataArray extends BaseBean{
    public List<String> data;
}
