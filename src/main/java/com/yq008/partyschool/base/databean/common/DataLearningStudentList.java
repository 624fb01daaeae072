package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLearningStudentList extends BaseBean {

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * s_id : 50
		 * s_duties : 技术员
		 * task : 10
		 * sum : 20
		 */

		public String s_id;
		public String s_name;
		public String s_pic;
		public String s_unit;
		public String s_duties;
		public int task;
		public int sum;
	}
}
