/*
 * Holds a list of flat records in its data field, each with three string fields, and carries no
 * logic of its own.
 */
package com.yq008.partyschool.base.databean.stu_evaluationteacher;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class EvaluationDetail extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String tec_id;
        public String tec_name;
        public String tec_result;
    }
}
