/*
 * Models the teacher's class list for offline surveys: each DataBean gives class id, name,
 * training start and end, and a student count, all strings.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 线下问卷 我的班级列表
 */
public class DataQuestionnaireClass extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String c_id;//班级ID,
        public String c_name;//班级名称,
        public String c_traintimebegin;//培训开始时间,
        public String c_traintimeend;//培训结束时间,
        public String student_count;//右侧人数,
    }
}
