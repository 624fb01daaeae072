/*
 * Carries one DataBean under data: eight public String fields plus the int fields task and
 * is_task, with no checks, so unset strings stay null and unset ints stay 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 学生进入学习界面的列表(学习界面)
 */

public class DataStudentStudyList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String live_broadcast;
        public String online_classroom;
        public String good_course;
        public int task;
        public String my_collection;
        public String new_exam;
        public String old_exam;
        public String new_wrong;
        public String old_wrong;
        public int is_task;
    }
}
