/*
 * Holds a list of apply records; osa_number and osa_status are ints, while every other field,
 * including osa_status_visible, is a string.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMyApplyList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ApplyListBean> apply_list;

        public static class ApplyListBean {

            public String osa_id;
            public String osa_add_time;
            public String os_name;
            public String de_name;
            public String p_name;
            public int osa_number;
            public String p_photourl;
            public String osa_status_visible;
            /**
             * Sits next to the string osa_status_visible; nothing here keeps the two in step.
             */
            public int osa_status;
            public String osa_verify_time;
            public String osa_content;
            public String osa_remind;
        }
    }
}
