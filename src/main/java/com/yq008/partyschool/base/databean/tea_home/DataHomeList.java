/*
 * Holds a list of home list entries that mix the int fields type, num, data_type and status with
 * the strings content, time, name and head.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int type;
        public String content;
        public String time;
        public int num;
        public String name;
        public int data_type;
        public int status;
        public String head;
    }
}
