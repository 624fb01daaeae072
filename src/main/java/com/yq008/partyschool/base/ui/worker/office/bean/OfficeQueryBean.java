/*
 * Response model for a query: data is a list of entries, each with type name, type flag, title,
 * id, time and type, all strings.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class OfficeQueryBean  extends BaseBean {

    public List<Data> data;

    public class Data {

        public String typeName;
        public String typeFlag;
        public String title;
        public String id;
        public String time;
        public String type;
    }
}
