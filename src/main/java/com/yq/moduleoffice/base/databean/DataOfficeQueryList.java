/*
 * Extends BaseBean with a list of entries whose fields, including numeric-looking ones such as id,
 * is_look and type, are all Strings, so callers compare them as text.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * description:已办／待办结构体
 */
public class DataOfficeQueryList extends BaseBean {

    /**
     * data : [{"id":"12","time":"2018-06-02 16:00:00","is_look":"0","type":"1","title":"dd2","typeName":"请假信息","typeFlag":"qj"}]
     * status : 0
     */

    public List<Data> data;

    /**
     * Data is an inner class, not static, so each instance is tied to an enclosing
     * DataOfficeQueryList and cannot be made with a plain new Data() from outside.
     */
    public class Data {
        /**
         * id : 12
         * time : 2018-06-02 16:00:00
         * is_look : 0
         * type : 1
         * title : dd2
         * typeName : 请假信息
         * typeFlag : qj
         */

        public String id;
        public String time;
        public String is_look;
        public String type;
        public String title;
        public String typeName;
        public String typeFlag;
    }
}
