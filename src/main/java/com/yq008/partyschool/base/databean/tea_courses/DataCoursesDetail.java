/*
 * Holds a list of course entries in data, each a flat record of public string fields, with no
 * behaviour beyond what BaseBean supplies.
 */
package com.yq008.partyschool.base.databean.tea_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCoursesDetail extends BaseBean {
    public List<DataBean> data;

    public static class DataBean{
        public String lpc_schooltime;
        public String c_name;
        public String teachername;
        public String arrangeTime;
        public String className;
        public String co_name;
    }
}
