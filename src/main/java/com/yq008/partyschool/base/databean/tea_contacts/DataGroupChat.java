/*
 * A list of entries sits under data, each with the two String fields groupname and groupid, and no
 * logic.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGroupChat extends BaseBean{
    public List<DataBean> data;

    public static class DataBean {
        public String groupname;
        public String groupid;
    }
}
