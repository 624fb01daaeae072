/*
 * Holds a list of meeting records behind private fields with getter and setter pairs, unlike the
 * public-field beans around it. Each record keeps ids, times, content, status and applicant
 * details as strings, plus an integer is_attend. Accessors only read or assign the field with no
 * checks or conversion, so a value that was never set comes back as null, or 0 for is_attend.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMeetingList extends BaseBean{

    /**
     * Reached through getData; it is null until set, so callers must check it before reaching
     * meeting_list.
     */
    private DataBean data;

    /**
     * Returns the stored reference directly, which may be null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{

        /**
         * May be null or empty; getMeeting_list returns this same list object, so changes the
         * caller makes to it show up here.
         */
        private List<MeetingListBean> meeting_list;

        public List<MeetingListBean> getMeeting_list() {
            return meeting_list;
        }

        public void setMeeting_list(List<MeetingListBean> meeting_list) {
            this.meeting_list = meeting_list;
        }

        /**
         * One meeting record; cr_id and cr_name use the same field names as the classroom entries
         * in DataGetMeetRoom.
         */
        public static class MeetingListBean{

            private String m_id;
            private String p_id;
            /**
             * m_time, m_add_time and m_verify_time are kept as raw strings; no parsing or format
             * check happens here.
             */
            private String m_time;
            private String cr_id;
            private String m_add_time;
            private String m_content;
            /**
             * Status is a string here, so compare it as text rather than as a number.
             */
            private String m_status;
            private String m_verify_time;
            private String m_verify_p_id;
            private String p_name;
            private String p_photourl;

            private String m_title;
            private String cr_name;

            private String p_phone;//申请人电话

            private String p_zw;//申请人职位
            /**
             * The only non-string field in the record; as an int it is 0 when never set.
             */
            private int is_attend;

            public String getM_title() {
                return m_title;
            }

            public void setM_title(String m_title) {
                this.m_title = m_title;
            }

            public String getCr_name() {
                return cr_name;
            }

            public void setCr_name(String cr_name) {
                this.cr_name = cr_name;
            }

            public String getM_id() {
                return m_id;
            }

            public void setM_id(String m_id) {
                this.m_id = m_id;
            }

            public String getP_id() {
                return p_id;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }

            public String getM_time() {
                return m_time;
            }

            public void setM_time(String m_time) {
                this.m_time = m_time;
            }

            public String getCr_id() {
                return cr_id;
            }

            public void setCr_id(String cr_id) {
                this.cr_id = cr_id;
            }

            public String getM_add_time() {
                return m_add_time;
            }

            public void setM_add_time(String m_add_time) {
                this.m_add_time = m_add_time;
            }

            public String getM_content() {
                return m_content;
            }

            public void setM_content(String m_content) {
                this.m_content = m_content;
            }

            public String getM_status() {
                return m_status;
            }

            public void setM_status(String m_status) {
                this.m_status = m_status;
            }

            public String getM_verify_time() {
                return m_verify_time;
            }

            public void setM_verify_time(String m_verify_time) {
                this.m_verify_time = m_verify_time;
            }

            public String getM_verify_p_id() {
                return m_verify_p_id;
            }

            public void setM_verify_p_id(String m_verify_p_id) {
                this.m_verify_p_id = m_verify_p_id;
            }

            public String getP_name() {
                return p_name;
            }

            public void setP_name(String p_name) {
                this.p_name = p_name;
            }

            public String getP_photourl() {
                return p_photourl;
            }

            public void setP_photourl(String p_photourl) {
                this.p_photourl = p_photourl;
            }

            public String getP_phone() {
                return p_phone;
            }

            public void setP_phone(String p_phone) {
                this.p_phone = p_phone;
            }

            public String getP_zw() {
                return p_zw;
            }

            public void setP_zw(String p_zw) {
                this.p_zw = p_zw;
            }

            public int getIs_attend() {
                return is_attend;
            }

            /**
             * Plain assignment with no range check; any int is stored.
             */
            public void setIs_attend(int is_attend) {
                this.is_attend = is_attend;
            }
        }
    }


}
