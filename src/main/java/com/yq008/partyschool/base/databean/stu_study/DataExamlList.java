/*
 * Keeps a list of flat records with three string fields each.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamlList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String qa_id;
        public String qa_name;
        public String qa_type;
    }
}
