/*
 * Holds a list of sc_id and sc_name string pairs, shaped like DataAppraise.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassScores extends BaseBean {

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * sc_id : 2
		 * sc_name : 2班
		 */

		public String sc_id;
		public String sc_name;
	}
}
