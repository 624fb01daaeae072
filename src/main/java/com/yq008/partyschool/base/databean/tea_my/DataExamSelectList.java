/*
 * Holds a list of selectable entries, each a pair of qa_id and qa_name strings.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamSelectList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String qa_id;
        public String qa_name;
    }
}
