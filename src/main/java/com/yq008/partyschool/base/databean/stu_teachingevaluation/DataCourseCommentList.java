/*
 * Lists comment entries under data, each with the three public String fields s_name, comm_comments
 * and comm_updatetime; the time stays an unparsed string.
 */
package com.yq008.partyschool.base.databean.stu_teachingevaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 评教评论的列表
 */

public class DataCourseCommentList extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String s_name;
        public String comm_comments;
        public String comm_updatetime;
    }
}
