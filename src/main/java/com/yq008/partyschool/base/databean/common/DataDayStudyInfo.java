/*
 * Holds task and sum counts as ints plus a list of videos, each with string time, title and img
 * fields.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDayStudyInfo extends BaseBean {

	public DataBean data;

	public static class DataBean {

		/**
		 * task : 2
		 * sum : 20
		 * video_list : [{"time":"900","title":"关于国家公务员考试两会11"}]
		 */
		public int task;
		public int sum;
		public List<VideoListBean> video_list;
		public static class VideoListBean {

			/**
			 * time : 900
			 * title : 关于国家公务员考试两会11
			 */
			public String time;
			public String title;
			public String img;
		}
	}
}
