/*
 * Models open-question answers: each DataBean pairs answer text with a count, both kept as public
 * strings.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 线下问卷-问答题
 */
public class DataQuestionnaireCustomAnswer extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String sc_content;//回答内容,
        public String count;//回答的最大值,
    }
}
