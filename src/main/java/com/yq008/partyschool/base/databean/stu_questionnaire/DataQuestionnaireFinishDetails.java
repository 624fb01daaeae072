/*
 * Keeps a list of item records in its data field, and each item nests a list of key records.
 */
package com.yq008.partyschool.base.databean.stu_questionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireFinishDetails extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String su_id;
        public String sui_id;
        public String sui_name;
        /**
         * sui_type is a String here, while the key fields answer, is_select, custom and value are
         * ints that default to 0 when unset.
         */
        public String sui_type;
        public List<SuiKeysBean> sui_keys;

        public static class SuiKeysBean {

            public String itemname;
            public int answer;
            public int is_select;
            public int custom;
            public String custom_value;
            public int value;
        }
    }
}
