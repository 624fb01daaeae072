/*
 * Response bean carrying a list of rows, each holding only a class duty string.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class PostBean extends BaseBean {
    public List<Data>data;

    public class Data{
        public String s_class_duty;
    }
}
