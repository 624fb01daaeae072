/*
 * Extends BaseBean with a single data object for a seal application, carrying applicant,
 * department, selected seal (st_id, st_content), way, number and a list of rule entries.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataSealApplyFor extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String title;
        public String p_id;
        public String p_name;
        public String r_id;
        public String de_name;
        public String de_fzr_name;
        public String remark;
        public String st_id;
        public String st_content;
        public String sealPerson;
        public String selectedId;
        public String way;
        public String wayContent;
        /**
         * number is held as text, so it is neither parsed nor range-checked in this class.
         */
        public String number;
        public List<RuleBean> rule;

        /**
         * Same twelve fields as DataLeave.DataBean.RuleBean, in the same order, but a separate
         * type.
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
