/*
 * Holds a group's class info and its list of member users, all as string fields.
 */
package com.yq008.partyschool.base.databean.common;

import com.google.gson.annotations.SerializedName;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGroupDetail extends BaseBean {

	public DataBean data;

	public static class DataBean {

		/**
		 * class is a Java keyword, so the field is named classX and Gson maps the JSON key class
		 * onto it.
		 */
		@SerializedName("class")
		public ClassBean classX;

		public List<UsersBean> users;

		public static class ClassBean {

			public String c_group_id;
			public String c_name;
			public String c_id;
		}

		public static class UsersBean {

			public String p_id;
			public String s_id;
			public String p_name;
			public String p_photourl;
			public String ease_mob;
			public String s_name;
			public String s_pic;
		}
	}
}
