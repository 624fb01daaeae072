/*
 * Holds a BaseBean whose data list carries one DataBean per class with just two Strings, c_id and
 * c_name. Nothing is parsed or defaulted, so data stays null until setData and a missing key
 * leaves its field null.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Classes that questionnaires can be looked at for.
 */
public class DataQuestionnaireClassList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String c_id;
        private String c_name;

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }
    }
}
