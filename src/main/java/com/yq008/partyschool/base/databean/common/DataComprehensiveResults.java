/*
 * Holds a list of rows pairing s_name and s_pic with s_score, all kept as strings.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataComprehensiveResults extends BaseBean {

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * s_score : 69
		 * s_name : 1412b
		 */

		public String s_score;
		public String s_pic;
		public String s_name;
	}
}
