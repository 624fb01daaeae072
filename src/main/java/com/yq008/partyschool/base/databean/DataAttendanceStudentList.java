/*
 * Holds a list of per-student attendance rows whose fields are all strings, even the numeric ids
 * and cw_workstatus shown in the sample comment.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAttendanceStudentList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        /**
         * s_id : 50
         * cw_id : 14
         * cw_workstatus : 3
         * s_duties : 技术员
         */

        public String s_id;
        public String s_name;
        public String cw_id;
        public String s_pic;
        public String cw_workstatus;
        public String s_duties;
        public String s_unit;
    }
}
