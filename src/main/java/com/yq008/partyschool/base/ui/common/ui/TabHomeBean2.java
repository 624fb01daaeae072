/*
 * Response model for the grouped home-screen functions. data holds the groups (ap_ fields), and
 * each group's son list holds its function entries (pa_ fields), which HomeFunctionAdapter2 and
 * HomeFunctionAdapter2_2 render.
 */
package com.yq008.partyschool.base.ui.common.ui;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 首页第二版本的 Bean
 */
public class TabHomeBean2 extends BaseBean {

	public List<Data> data;

	public static class Data {
		public String ap_id;
		public String ap_name;
		public String ap_part;
		public String ap_power;
		public String ap_sort;
		public String ap_status;
		public String ap_time;
		/**
		 * A null or empty son list hides the group's state label in HomeFunctionAdapter2.
		 */
		public List<Son> son;

		public static class Son {
			public Class aClass;
			public String          pa_id;
			public String          pa_name;
			public String          pa_icon;
			public String          pa_h5url;
			public String          pa_time;
			public String          pa_sort;
			public String          pa_funtype;
			public String          pa_power;
			public String          pa_status;
			public String      ap_id;
		}
	}
}
