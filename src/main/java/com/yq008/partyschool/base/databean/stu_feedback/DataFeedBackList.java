/*
 * Keeps a list of flat, all-string records in its data field. Here reply is a single String, not
 * the nested list used by DataFeedBackDetails.
 */
package com.yq008.partyschool.base.databean.stu_feedback;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataFeedBackList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String f_id;
        public String f_content;
        public String c_id;
        public String user_type;
        public String class_name;
        public String user_id;
        public String user_name;
        public String user_pic;
        public String f_time;
        public String reply;
        public String type_name;
    }
}
