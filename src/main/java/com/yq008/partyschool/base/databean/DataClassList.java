/*
 * Holds a list of classes, each an id and a name kept as strings.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassList extends BaseBean {

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * c_id : 41
		 * c_name : 1班
		 */

		public String c_id;
		public String c_name;
	}
}
