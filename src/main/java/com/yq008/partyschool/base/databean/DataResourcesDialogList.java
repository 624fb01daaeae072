/*
 * Lists id and name string pairs; DataBean is an inner class, so building one needs an outer
 * instance.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataResourcesDialogList extends BaseBean {

	public List<DataBean> data;

	public class DataBean {

		/**
		 * id : 59
		 * name : 工作总结_2017
		 */

		public String id;
		public String name;
	}
}
