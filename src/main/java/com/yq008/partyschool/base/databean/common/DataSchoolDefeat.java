/*
 * Wraps a single DataSchool, where DataSchoolSelect wraps a list.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 学校选择范围类
 *
 */
public class DataSchoolDefeat extends BaseBean {

	public DataSchool data;
}
