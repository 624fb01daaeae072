/*
 * Holds a list of course evaluation entries made of string fields, with checkwork as a double, the
 * only numeric field.
 */
package com.yq008.partyschool.base.databean.tea_evaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseEvaluateList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String lpc_id;
        public String comments;
        public String lpc_yibanping;
        public String lpc_schoolday;
        public String lpc_haoping;
        public String teachername;
        public String co_name;
        public String c_name;
        public String lpc_chaping;
        public double checkwork;
        public String teacherhead;
        public String assessment;
    }
}
