/*
 * Holds a single record rather than a list. Its nested reply list carries records with much the
 * same user fields, so one object holds an entry and all of its replies.
 */
package com.yq008.partyschool.base.databean.stu_feedback;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataFeedBackDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String c_id;
        public String class_name;
        public String user_type;
        public String f_id;
        public String user_id;
        public String f_content;
        public String user_name;
        public String user_pic;
        public String f_time;
        public String type_name;
        /**
         * Left null if never set, and iterating a null list throws NullPointerException.
         */
        public List<ReplyBean> reply;

        public static class ReplyBean {

            public String f_id;
            public String fr_id;
            public String fr_content;
            public String reply_name;
            public String user_type;
            public String user_id;
            public String fr_time;
            public String user_name;
            public String user_pic;
            public String type_name;
        }
    }
}
