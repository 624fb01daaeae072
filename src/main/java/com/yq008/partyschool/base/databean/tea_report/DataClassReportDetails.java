package com.yq008.partyschool.base.databean.tea_report;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 班级报告详情
 */
public class DataClassReportDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String c_id;//班级ID,
        public String c_name;//班级名称,
        public String c_traintimebegin;//培训开始时间,
        public String c_traintimeend;//培训结束时间,
        public String course;//课程,
        public String teacher;//职务-职位名称,
        public String man;//男，
        public String woman;//女,
        public String age;//年龄,
        /**
         * These score fields are floats, while average, lowest and top are strings, so their
         * formats differ.
         */
        public float score_80;//80分以上,
        public float score_60;//60分以上,
        public String average;//平均,分数
        public String lowest;//最低,分数
        public String top;//最高,分数
        /**
         * A missing key defaults to 0.0f rather than null, so an absent value cannot be told apart
         * from a real zero.
         */
        public float attendance;//出勤, 分数,
        public float leave;//请假,分数
        public float truant;//旷课,分数
        public float late;//迟到,分数
    }
}
