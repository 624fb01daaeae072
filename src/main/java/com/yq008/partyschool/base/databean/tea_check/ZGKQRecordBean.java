/*
 * One ZGKQRecordData sits under data: the String fields unPass, pass, unDeal and url, and a list
 * of records whose kqp_ fields, p_id and p_name are all Strings.
 */
package com.yq008.partyschool.base.databean.tea_check;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假列表
 */

public class ZGKQRecordBean extends BaseBean {

    public ZGKQRecordData data;
    @SuppressWarnings("unused")
    public class ZGKQRecordData {
        public String unPass;
        public String pass;
        public String unDeal;
        public String url;
        /**
         * Starts as an empty ArrayList, so a fresh object can be iterated without a null check; it
         * becomes null only if something assigns null.
         */
        public List<Data> data = new ArrayList<>();

        /**
         * An inner class of an inner class: building one needs a ZGKQRecordData, which in turn
         * needs a ZGKQRecordBean.
         */
        public class Data {
            public String kqp_id;
            public String kqp_pid;
            public String kqp_type;
            public String kqp_description;
            public String kqp_time;
            public String kqp_dtime;
            public String kqp_stime;
            public String kqp_etime;
            public String kqp_status;
            /**
             * 审批意见.
             */
            public String kqp_suggest;
            public String p_id;
            public String p_name;
        }
    }
}
