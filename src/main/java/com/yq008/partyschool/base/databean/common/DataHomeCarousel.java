/*
 * Holds a list of carousel entries, each with car_src, car_title and car_address strings.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeCarousel extends BaseBean {

	public List<DataBean> data;

	public static class DataBean {

		/**
		 * car_title : 第八届全国干部教育年会在井开幕
		 */

		public String car_src;
		public String car_title;
		public String car_address;
	}
}
