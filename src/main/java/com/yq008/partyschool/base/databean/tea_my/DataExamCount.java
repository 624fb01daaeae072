/*
 * Holds a list of exam score entries, each with s_pic, score, s_id and s_name, all stored as
 * strings.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamCount extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String s_pic;
        public String score;
        public String s_id;
        public String s_name;
    }
}
