package com.yq008.partyschool.base.databean.stu_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response for the student contact list. Each entry holds a student plus the class leader fields
 * prefixed p_.
 */
public class DataContacts extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     */


    public List<DataBean> data;


    /**
     * s_ fields describe the student and p_ fields the class leader, as listed below.
     */
    public static class DataBean {
        /**
         * s_id : 学生id
         * s_name : 学生名称
         * s_pic : 学生头像
         * s_tel : 学生手机
         * s_unit : 单位名称
         * s_duties : 职务
         * p_id : 班级负责人id
         * p_name : 班级负责人名称
         * p_title : 职务

         * p_phone : 联系方式
         */

        public String s_id;
        public String s_name;
        public String s_pic;
        public String s_tel;
        public String s_unit;
        public String s_duties;
        public String p_id;
        public String p_name;
        public String p_title;

        public String p_phone;
        public String p_photourl;
    }
}
