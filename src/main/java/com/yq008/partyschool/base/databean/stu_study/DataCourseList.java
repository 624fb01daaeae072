/*
 * Keeps a list of flat string records in its data field.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 某个课程类型的课程列表
 */
public class DataCourseList extends BaseBean {

    public List<DataBean> data;

    /**
     * Implements Serializable, and every field is a String, so a whole record can go through Java
     * serialization with no extra code.
     */
    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String img;
        public String source;
        public String status;//状态 0:加入课程||1:学习中||2:已学完
    }
}
