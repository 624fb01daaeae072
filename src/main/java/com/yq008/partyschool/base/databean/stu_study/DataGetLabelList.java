/*
 * Holds the course labels as a list of id and name pairs, each with a selection flag that the
 * screens set on their own.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the course labels used to filter the course lists.
 */
public class DataGetLabelList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, which differs from an empty list.
         */
        private List<LabelListBean> label_list;

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }

        /**
         * One course label; is_select is set by the screens, null until then.
         */
        public static class LabelListBean {

            private String l_id;
            private String l_name;
            /**
             * A Boolean rather than a boolean, so it is null until set. if (getIs_select()) then
             * throws NullPointerException on unboxing, while Boolean.TRUE.equals(getIs_select())
             * treats null as not selected.
             */
            private Boolean is_select;

            public String getL_id() {
                return l_id;
            }

            public void setL_id(String l_id) {
                this.l_id = l_id;
            }

            public String getL_name() {
                return l_name;
            }

            public void setL_name(String l_name) {
                this.l_name = l_name;
            }

            public Boolean getIs_select() {
                return is_select;
            }

            public void setIs_select(Boolean is_select) {
                this.is_select = is_select;
            }
        }
    }
}
