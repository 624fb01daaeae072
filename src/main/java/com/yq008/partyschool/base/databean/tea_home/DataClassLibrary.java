/*
 * Holds a list of DataBean records behind a private field with a getter and setter, unlike the
 * public-field beans beside it. Each record keeps four private string fields, kcdh, jsxm, bt and
 * jxxs, each behind a plain get and set pair that stores and returns the value unchanged.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassLibrary extends BaseBean {

    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String kcdh;
        private String jsxm;
        private String bt;
        private String jxxs;

        public String getKcdh() {
            return kcdh;
        }

        public void setKcdh(String kcdh) {
            this.kcdh = kcdh;
        }

        public String getJsxm() {
            return jsxm;
        }

        public void setJsxm(String jsxm) {
            this.jsxm = jsxm;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public String getJxxs() {
            return jxxs;
        }

        public void setJxxs(String jxxs) {
            this.jxxs = jxxs;
        }
    }
}
