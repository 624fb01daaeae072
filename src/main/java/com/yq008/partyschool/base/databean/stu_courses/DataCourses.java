package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Response with the days in a month that have classes.
 */
public class DataCourses extends BaseBean {

    /**
     * status : 100
     * message : 获得成功
     * debug :
     * data : [{"day":"课程时间","morning":"上午0-无课1-有课","afternoon":"下午0-无课1-有课","night":"晚上0-无课1-有课"}]
     */


    public List<DataBean> data;



    /**
     * day is the day of the month. Each session flag is 0 for no class and 1 for a class.
     */
    public static class DataBean {
        /**
         * day : 课程时间
         * morning : 上午0-无课1-有课
         * afternoon : 下午0-无课1-有课
         * night : 晚上0-无课1-有课
         */

        public int day;
        public int morning;
        public int afternoon;
        public int night;
    }
}
