/*
 * Keeps a list of entries in its data field, and each entry nests a list of key records.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 试题详细信息列表
 */
public class DataExamDetailsList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String right_key;
        public String type;
        public String value;
        public List<KeysBean> keys;

        public static class KeysBean {

            public String key_name;
            public String key_val;
            /**
             * An int, so it reads 0 when never set.
             */
            public int select;
        }
    }
}
