/*
 * Course entries arrive as a list under data; each DataBean holds String ids, a nested list of
 * CoTeachersBean records in co_teachers, the int fields iseValuated and evaluateNum, and the boxed
 * Integer fields commentNum and ass_comments.
 */
package com.yq008.partyschool.base.databean.stu_teachingevaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 评教列表
 */

public class DataTeachEvaluateList extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String co_name;
        public String lpc_schoolday;
        public String c_id;
        public List<CoTeachersBean> co_teachers;
        public int iseValuated;
        public String lpc_id;
        /** 计划-课程老师的ID*/
        public String lpc_teachertype;
        public int evaluateNum;
        /**
         * A boxed Integer, unlike the int fields: it stays null when unset, so unboxing it into an
         * int then throws NullPointerException.
         */
        public Integer commentNum;
        public Integer ass_comments;
        public String co_id;

        public static class CoTeachersBean {
            public String photourl;
            public String id;
            public String name;
        }
    }
}
