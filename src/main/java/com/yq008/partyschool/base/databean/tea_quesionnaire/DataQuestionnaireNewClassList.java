/*
 * Models the latest class list for offline surveys: each DataBean links a survey and a class by id
 * and name, with survey dates and the spo_id of their link row.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 线下问卷-最新班级列表
 */
public class DataQuestionnaireNewClassList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String su_id;//问卷ID,
        public String su_title;//问卷标题,
        public String c_id;//班级ID,
        public String c_name;//班级名称,
        public String su_statime;//问卷开始时间,
        public String su_endtime;//问卷结束时间,
        public String spo_id;//调查问卷班级中间表自动编号,
    }
}
