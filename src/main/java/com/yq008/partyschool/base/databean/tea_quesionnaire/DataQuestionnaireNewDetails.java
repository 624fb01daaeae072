/*
 * Models the questions of the survey given to one latest class: data carries the link-row spo_id
 * and a sui_list of questions, each with its own sui_keys option list.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 最新班级对应的问卷信息
 */
public class DataQuestionnaireNewDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String spo_id;//调查问卷班级中间表自动编号,
        public List<SuiListBean> sui_list;

        public static class SuiListBean {
            public String sui_id;//问卷题目表id,
            public String su_id;//问卷表id,
            public String sui_name;//问卷题目,
            public String sui_type;//题目类型,
            public String sui_updtime;//题目修改时间,
            public List<SuiKeysBean> sui_keys;

            public static class SuiKeysBean {
                public String itemname;//	选项名字,
                public String value;//	选项序号,
                public int answer;//	选择人数,
                /**
                 * Primitive int, so an option that was never set reads as 0, the not-allowed case.
                 */
                public int custom;//	自定义填写;0代表不允许自定义填写,1代表允许自定义,
            }
        }
    }
}
