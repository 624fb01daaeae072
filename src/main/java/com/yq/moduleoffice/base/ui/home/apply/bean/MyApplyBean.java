/*
 * Holds the data of the application answer as three lists inside DataBean, one entry type per
 * list. The fields are plain nullable references, so a list missing from the answer stays null and
 * callers check for null before iterating. Only LeaveBean is Serializable, so only its list can be
 * put into an Intent or Bundle as it is.
 */
package com.yq.moduleoffice.base.ui.home.apply.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the meeting-application page: leave reviewers, rooms and approval rules.
 */
public class MyApplyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The getters return the stored lists themselves, so changes made through them, such as
     * ticking isSelect, are seen by every holder of this DataBean.
     */
    public static class DataBean {

        private List<LeaveBean> leave;
        private List<RoomBean> room;
        private List<RuleBean> rule;

        public List<LeaveBean> getLeave() {
            return leave;
        }

        public void setLeave(List<LeaveBean> leave) {
            this.leave = leave;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        public void setRoom(List<RoomBean> room) {
            this.room = room;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        /**
         * One reviewer of the leave flow; Serializable because the list is passed to FlowAct.
         */
        public static class LeaveBean implements Serializable {

            /**
             * r_id identifies the reviewer and r_name is the text shown. RuleBean uses the same
             * names for a different list.
             */
            private String r_id;
            private String r_name;

            /**
             * Set by the reviewer list when the row is ticked; not part of the answer.
             */
            public boolean isSelect;

            public String getR_id() {
                return r_id;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public String getR_name() {
                return r_name;
            }

            public void setR_name(String r_name) {
                this.r_name = r_name;
            }
        }

        public static class RoomBean {

            private String cr_id;
            private String cr_name;

            public String getCr_id() {
                return cr_id;
            }

            public void setCr_id(String cr_id) {
                this.cr_id = cr_id;
            }

            public String getCr_name() {
                return cr_name;
            }

            public void setCr_name(String cr_name) {
                this.cr_name = cr_name;
            }
        }

        /**
         * Has the same fields as LeaveBean, but it is a separate type and is not Serializable.
         */
        public static class RuleBean {

            private String r_id;
            private String r_name;

            public String getR_id() {
                return r_id;
            }

            public void setR_id(String r_id) {
                this.r_id = r_id;
            }

            public String getR_name() {
                return r_name;
            }

            public void setR_name(String r_name) {
                this.r_name = r_name;
            }
        }
    }
}
