/*
 * The parsed response of the error-question list request. Through BaseBean it offers isSuccess,
 * which callers check before reading data. Each entry holds a bank's id, name, times, and its
 * total and error counts as strings.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Study_ListBean extends BaseBean{

    public  List<Study_ListData>data;
    public class  Study_ListData{

            public String qb_id;
            public String qb_name;
            public String qb_explain;
            public String qb_add_time;
            public String qb_edit_time;
            public String p_id;
            public String count;
            public String  errorCount;

    }


}
