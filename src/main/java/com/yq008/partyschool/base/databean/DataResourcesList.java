/*
 * Holds a list of resource groups, each carrying its own name, icon, count and a nested list of
 * resource entries whose fields are all strings.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataResourcesList extends BaseBean {

	/**
	 * name : 直播课
	 * num : 2
	 * list : [{"c_id":"8","ed_id":"2"}]
	 */

	public List<ListData> data;

	public static class ListData {

		public String icon;
		public String name;
		public int num;
		/**
		 * An int here, while the is_read of each entry in list is a String, so the two are
		 * compared differently.
		 */
		public int is_read;
		public List<DataBean> list;
	}

	public static class DataBean {
        /**
         * c_id : 20
         * ed_id : 15
         * ed_link_pdf : 0
         * time_num : 24
         * ed_classify : 参考资料
         * ed_time : 1478155416
         * is_read : 1
         * ed_must : 0
         */

        public String c_id;
        public String ed_id;
        public String ed_link;
        public String ed_name;
        public String ed_classify;
        public String ed_time;
        public String time_num;
        public String is_read;
        public String ed_must;
        public String ed_link_pdf;

    }
}
