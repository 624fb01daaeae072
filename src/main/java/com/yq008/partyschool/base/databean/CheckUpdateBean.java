/*
 * Carries the data of an update-check response as public string fields; Data is non-static, so
 * creating one needs an enclosing instance.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class CheckUpdateBean extends BaseBean {

	public Data data;

	public class Data {

		public String b_androiddownurl;

		public String b_azversion;

		public String b_iosdownurl;

		public String b_iosmustupdate;

		public String b_iosversion;

		public String sc_hovers_content;
	}

}
