/*
 * Models the student list used for attendance: each DataBean gives a student id, name, a combined
 * duty string and an avatar, all public strings.
 */
package com.yq008.partyschool.base.databean.tea_record;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 教学安排-学员列表(考勤)
 */
public class DataRecordStudent extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String s_id;//学生ID,
        public String s_name;//学生名称,
        public String duty;//岗位名称和级别名称分割,
        public String s_pic;//学生头像,
    }
}
