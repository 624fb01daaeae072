/*
 * Wraps the library response as a BaseBean whose data field is a list of DataBean rows with five
 * String fields, xm, bm, hjcgmc, cgxs and cdgz. Nothing is parsed or checked: each getter returns
 * the value set by the parser or by its setter. A key missing from the response leaves that field
 * null, and data itself stays null until setData runs.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Research results library: person, department, result name, form and work done.
 */
public class DataResearchesLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String xm;
        private String bm;
        private String hjcgmc;
        private String cgxs;
        private String cdgz;

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public String getHjcgmc() {
            return hjcgmc;
        }

        public void setHjcgmc(String hjcgmc) {
            this.hjcgmc = hjcgmc;
        }

        public String getCgxs() {
            return cgxs;
        }

        public void setCgxs(String cgxs) {
            this.cgxs = cgxs;
        }

        public String getCdgz() {
            return cdgz;
        }

        public void setCdgz(String cdgz) {
            this.cdgz = cdgz;
        }
    }
}
