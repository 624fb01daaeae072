/*
 * Holds one learner's statistics: a watch record, finished and unfinished task groups and a
 * finished-video group, each with an int sum and its own list, plus name, head and label strings.
 * DataStatistics.DataStatisticsMultiItem.getData walks these lists to build one list item per
 * entry.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLearningStatistics extends BaseBean {

	public DataBean data;

	public static class DataBean {
		/**
		 * task_finis : {"task_sum":"5","task_info":["1449490200","1481026200","1507617000","1515393000","1512801000"],"sum":"5"}
		 * task_unfinis : {"task_sum":"3","task_info":["1509940200","1457844600","1450071000"],"sum":"3"}
		 * label : PoliticalSchool
		 */

		public WatchRecordBean watch_record;
		public TaskFinisBean task_finis;
		public TaskUnfinisBean task_unfinis;
		public String name;
		public String head;
		public String label;
		public VideoFinisBean video_finis;

		public static class WatchRecordBean {
			/**
			 * sum : 13
			 */

			public int sum;
			/**
			 * Each element becomes one IN_WATCH entry in DataStatisticsMultiItem.getData, so this
			 * list must not be null when that runs.
			 */
			public List<WatchInfoBean> watch_info;

			public static class WatchInfoBean {
				/**
				 * time : 1510738200
				 * watch_time : 3739
				 * title : 1车 间员工.mp4
				 */

				public String time;
				public String watch_time;
				public String title;
				public String img;
			}
		}

		public static class TaskFinisBean {
			/**
			 * task_sum : 5
			 * task_info : ["1449490200","1481026200","1507617000","1515393000","1512801000"]
			 * sum : 5
			 */

			public int task_sum;
			public int sum;
			/**
			 * Each Integer becomes the item data of one FINISH_TASK entry in
			 * DataStatisticsMultiItem.getData.
			 */
			public List<Integer> task_info;
		}

		public static class TaskUnfinisBean {
			/**
			 * task_sum : 3
			 * task_info : ["1509940200","1457844600","1450071000"]
			 * sum : 3
			 */

			public int task_sum;
			public int sum;
			/**
			 * Each Integer becomes the item data of one UN_FINISH_TASK entry.
			 */
			public List<Integer> task_info;
		}

		public static class VideoFinisBean {
			/**
			 * sum : 7
			 */

			public int sum;
			/**
			 * Source of HAVE_WATCH entries, one per element.
			 */
			public List<VideoInfoBean> video_info;

			public static class VideoInfoBean {
				/**
				 * time : 1506766641
				 * watch_time : 2460
				 * title : 红红火火2.mp4
				 */

				public String time;
				public String watch_time;
				public String title;
				public String img;
			}
		}
	}
}
