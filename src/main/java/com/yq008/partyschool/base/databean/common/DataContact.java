/*
 * Holds one contact record of string fields; the sample shows only some keys, and any field a
 * response leaves out stays null.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataContact extends BaseBean {

	public DataBean data;

	public static class DataBean {

		/**
		 * p_id : 29
		 * s_id : 97
		 * ease_mob : z_p29
		 * s_unit : 单位1412b
		 * s_duties : 务1412b
		 * s_tel : 3412b
		 */

		public String p_id;
		public String s_id;
		public String p_name;
		public String p_photourl;
		public String ease_mob;
		public String s_name;
		public String s_pic;
		public String s_unit;
		public String s_duties;
		public String s_tel;
		public String p_phone;
		public String p_title;
	}
}
