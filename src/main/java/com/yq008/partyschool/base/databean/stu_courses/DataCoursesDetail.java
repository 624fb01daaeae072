package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response with course details. The time field is a display string such as "周1(1-2)".
 */
public class DataCoursesDetail extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : [{"class_name":"上午第一组","course_name":"体育","classroom_name":"ab","teacher_name":"主讲老师","time":"周1(1-2)","course_style":"课程形式"}]
     */

    public List<DataBean> data;


    public static class DataBean {
        /**
         * class_name : 上午第一组
         * course_name : 体育
         * classroom_name : ab
         * teacher_name : 主讲老师
         * time : 周1(1-2)
         * course_style : 课程形式
         */

        public String class_name;
        public String course_name;
        public String classroom_name;
        public String teacher_name;
        public String time;
        public String course_style;
    }
}
