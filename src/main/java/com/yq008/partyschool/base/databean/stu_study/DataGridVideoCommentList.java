/*
 * Wraps one data object carrying a count string and a list of flat records, each with five
 * strings.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGridVideoCommentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * count is a String, and nothing here ties it to list.size() or keeps the two in step.
         */
        public String count;
        public List<ListBean> list;

        public static class ListBean {

            public String icon;
            public String name;
            public String content;
            public String time;
            public String appellation;
        }
    }
}
