/*
 * Wraps a list of DataSchool records, unlike DataSchoolDefeat's single record.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 学校选择范围类
 *
 */
public class DataSchoolSelect extends BaseBean {

	public List<DataSchool> data;
}
