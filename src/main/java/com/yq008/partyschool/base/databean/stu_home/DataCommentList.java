/*
 * Wraps one data object holding two count strings and a list of comment records, each a flat set
 * of string fields.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCommentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * Both counts are strings, so arithmetic needs parsing first, e.g. Integer.parseInt, which
         * throws on non-numeric text.
         */
        public String prise_count;
        public String comment_count;
        public List<CommentBean> comment;

        public static class CommentBean {

            public String spt_id;
            public String spc_userid;
            public String spc_username;
            public String spc_usertype;
            public String spc_context;
            public String spc_time;
            public String spc_id;
            public String user_pic;
        }
    }
}
