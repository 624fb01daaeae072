/*
 * Holds a list of classroom entries, each a cr_id and cr_name string pair, the same field names
 * that meeting records also carry.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMeetRoom extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ClassroomListBean> classroom_list;

        public static class ClassroomListBean {

            public String cr_id;
            public String cr_name;
        }
    }
}
