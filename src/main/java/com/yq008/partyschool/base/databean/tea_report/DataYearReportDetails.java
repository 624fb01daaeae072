package com.yq008.partyschool.base.databean.tea_report;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 年度报告详情
 */
public class DataYearReportDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String year;//年份,
        /**
         * All counts in this bean arrive as strings and must be parsed before doing arithmetic.
         */
        public String class_count;//开办班级,
        public String class_inside;//校内,
        public String class_outside;//校外,
        public String sum;//人数,
        public String course;//课程,
        public String man;//男，
        public String woman;//女,
        public String age;//年龄,
        /**
         * These are primitive floats, so a missing key reads as 0.0f.
         */
        public float score_80;//80分以上,
        public float score_60;//60分以上,
        public String average;//平均,分数
        public String lowest;//最低,分数
        public String top;//最高,分数
        /**
         * This field and the three after it share the same rule: primitive floats that read as
         * 0.0f when absent.
         */
        public float attendance;//出勤, 分数,
        public float leave;//请假,分数
        public float truant;//旷课,分数
        public float late;//迟到,分数
    }
}
