/*
 * Models a two-level response: the BaseBean's data list holds categories (DataBean), and each
 * category carries its own item list of ItemBean documents. Readers walk data first and then each
 * category's item list, so a null item list has to be treated as a category with no documents.
 * Every value is a String returned as set, and si_h5_address is kept as given, with no check or
 * resolution here.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Rules and regulations: categories, each with its documents shown as web pages.
 */
public class DataSystemList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String sc_id;
        private String sc_title;
        /**
         * Null until set, independently of sc_id and sc_title, so a category can be present with
         * no item list at all.
         */
        private List<ItemBean> item;

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getSc_title() {
            return sc_title;
        }

        public void setSc_title(String sc_title) {
            this.sc_title = sc_title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {

            private String si_id;
            private String si_title;
            private String si_h5_address;

            public String getSi_id() {
                return si_id;
            }

            public void setSi_id(String si_id) {
                this.si_id = si_id;
            }

            public String getSi_title() {
                return si_title;
            }

            public void setSi_title(String si_title) {
                this.si_title = si_title;
            }

            public String getSi_h5_address() {
                return si_h5_address;
            }

            public void setSi_h5_address(String si_h5_address) {
                this.si_h5_address = si_h5_address;
            }
        }
    }
}
