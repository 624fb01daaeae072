/*
 * Response model for a to-do list: data carries two count strings and the entries. java.util.List
 * is written out because the inner List class shadows it. Each entry's check flag starts false.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DoToBean extends BaseBean {

    public Data data;

    public class Data {

        public String num;
        public String otherNum;
        public java.util.List<List> list;

        public class List {
            public String  viewFlag;
            public String p_localurl;
            public String typeName;
            public String typeFlag;
            public String name;
            public String title;
            public String id;
            public String time;
            public String type;
            public boolean check;//用于判断长按删除时用户是否选中待办事项
        }
    }
}
