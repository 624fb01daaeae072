/*
 * Extends BaseBean with a list of entries in which type, status and num are ints and the rest are
 * strings, so the ints read as 0 when unset.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataUpcomingItem extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int type;
        public String name;
        public String content;
        public int status;
        public String time;
        public String kind;
        public String head;
        public int num;
    }
}
