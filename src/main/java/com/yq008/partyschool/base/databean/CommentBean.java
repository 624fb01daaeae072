/*
 * Wraps a single DataBean of four string fields, all private and reached only through getter and
 * setter pairs, with no checks or conversion.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class CommentBean extends BaseBean {

    /**
     * Private, so callers read and replace it only through getData and setData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a CommentBean instance; every field stays null
     * until set.
     */
    public static class DataBean {

        private String sc_id;
        private String sc_hovers_status;
        private String sc_hovers_content;
        private String sc_url;

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getSc_hovers_status() {
            return sc_hovers_status;
        }

        public void setSc_hovers_status(String sc_hovers_status) {
            this.sc_hovers_status = sc_hovers_status;
        }

        public String getSc_hovers_content() {
            return sc_hovers_content;
        }

        public void setSc_hovers_content(String sc_hovers_content) {
            this.sc_hovers_content = sc_hovers_content;
        }

        public String getSc_url() {
            return sc_url;
        }

        public void setSc_url(String sc_url) {
            this.sc_url = sc_url;
        }
    }

}
