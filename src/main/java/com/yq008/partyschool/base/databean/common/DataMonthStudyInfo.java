/*
 * Holds a month summary: an int sum, a string task and a list of per-day task statuses.
 */
package com.yq008.partyschool.base.databean.common;

import com.google.gson.annotations.SerializedName;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMonthStudyInfo extends BaseBean {

	public DataBean data;

	public static class DataBean {

		/**
		 * status : [{"task_status":0,"date":16},{"task_status":0,"date":6},{"task_status":0,"date":5},{"task_status":0,"date":19},{"task_status":0,"date":8},{"task_status":0,"date":13},{"task_status":0,"date":17},{"task_status":0,"date":25},{"task_status":1,"date":26},{"task_status":0,"date":14},{"task_status":0,"date":7},{"task_status":1,"date":15},{"task_status":0,"date":22},{"task_status":0,"date":4},{"task_status":0,"date":12},{"task_status":0,"date":27},{"task_status":0,"date":29},{"task_status":0,"date":30},{"task_status":0,"date":21},{"task_status":0,"date":1},{"task_status":0,"date":11},{"task_status":1,"date":18},{"task_status":0,"date":28},{"task_status":0,"date":31},{"task_status":0,"date":23},{"task_status":0,"date":9},{"task_status":1,"date":24},{"task_status":1,"date":10},{"task_status":0,"date":20},{"task_status":1,"date":3}]
		 * sum : 5
		 * task : 0
		 */

		public int sum;
		public String task;
		/**
		 * Gson fills statusX from the JSON key status.
		 */
		@SerializedName("status")
		public List<StatusBean> statusX;

		/**
		 * Each entry pairs a day number with its task_status; in the sample the days arrive out of
		 * order, so a day must be looked up by date rather than by list position.
		 */
		public static class StatusBean {
			/**
			 * task_status : 0
			 * date : 16
			 */
			public int task_status;
			public int date;
		}
	}
}
