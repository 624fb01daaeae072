/*
 * Holds a list of flat records in its data field: string fields plus one int. No method reads or
 * checks any value.
 */
package com.yq008.partyschool.base.databean.stu_evaluationteacher;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class EvalucationTacherBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String p_id;
        public String lpc_id;
        public String p_name;
        public String co_name;
        public String p_photourl;
        /**
         * An int, so it reads 0 when never set, while the string fields stay null.
         */
        public int is_evaluation;
        public String c_name;
    }
}
