/*
 * Holds a list of conversation rows; status is an int, while time, num and type stay strings as in
 * the sample, and head is absent from it.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAssistantConversationList extends BaseBean {

	/**
	 * data : [{"status":1,"name":"学习助手","content":"您有一条任务","time":"1528183413","num":"18","type":"1"}]
	 */

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * status : 1
		 * name : 学习助手
		 * content : 您有一条任务
		 * time : 1528183413
		 * num : 18
		 * type : 1
		 */
		public int status;

		public String name;

		public String head;

		public String content;

		public String time;

		public String num;

		public String type;
	}
}
