/*
 * Holds the course library as a flat list, each entry giving a course name and remark and the
 * teacher's name and photo address as strings.
 */
package com.yq008.partyschool.base.databean.tea_courselibrary;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Course library list: course name, remark and the teacher with picture.
 */
public class DataLocalCouresLibrary extends BaseBean {

    /**
     * Null until set, which differs from an empty list, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String co_name;
        /**
         * Null when never set.
         */
        private String co_remark;
        /**
         * Photo address as given; nothing here checks or completes it.
         */
        private String p_photourl;
        private String teacherName;

        public String getCo_name() {
            return co_name;
        }

        public void setCo_name(String co_name) {
            this.co_name = co_name;
        }

        public String getCo_remark() {
            return co_remark;
        }

        public void setCo_remark(String co_remark) {
            this.co_remark = co_remark;
        }

        public String getP_photourl() {
            return p_photourl;
        }

        public void setP_photourl(String p_photourl) {
            this.p_photourl = p_photourl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
