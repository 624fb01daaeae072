/*
 * Extends BaseBean with a single data object rather than a list. That object holds leave details
 * as strings, gives start and end times both as text and as long values, and carries a list of
 * rule entries.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLeave extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String name;
        public String cause;
        public String de_name;
        public String title;
        public String remark;
        public String startTimeStr;
        /**
         * The start time appears twice, as startTimeStr and startTimeMills; nothing here keeps the
         * two in step, so code that sets one must set the other, and the same holds for the end
         * time.
         */
        public long startTimeMills;
        public String endTimeStr;
        public long endTimeMills;
        public String p_id;
        public String p_name;
        public String r_id;
        public String de_fzr_name;
        public String selectedId;
        public String phoneNum;
        public String content;
        public List<RuleBean> rule;

        /**
         * RuleBean has the same twelve fields as DataSealApplyFor.DataBean.RuleBean but is a
         * separate type, so one cannot be assigned to the other.
         */
        public static class RuleBean {
            public String r_id;
            public String r_pid;
            public String r_name;
            public String r_type_id;
            public String r_type;
            public String r_time;
            public String r_deputy;
            public String r_back_continue;
            public String r_switch;
            public String r_describe;
            public String r_updatetime;
            public String r_examine_type;
        }
    }
}
