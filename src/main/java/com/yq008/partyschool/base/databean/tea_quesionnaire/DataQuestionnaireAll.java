/*
 * Models the response listing all questionnaires: data holds one DataBean per survey, with id,
 * title, start, end, link and update time as public strings.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 全部问卷
 */
public class DataQuestionnaireAll extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String su_id;//问卷ID,
        public String su_title;//问卷标题,
        public String su_statime;//开始时间,
        public String su_endtime;//结束时间,
        public String su_link;//问卷链接,
        public String su_updtime;//修改时间,
    }
}
