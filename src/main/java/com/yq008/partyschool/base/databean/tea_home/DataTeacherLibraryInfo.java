/*
 * Holds teacher library info as nested beans: data holds personInfo, which holds pic, content and
 * p_bz strings plus lists of course and research entries. Every class in the chain implements
 * Serializable, so the whole object can pass through Java serialization as long as the list
 * instances set into courses and researches are themselves serializable.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataTeacherLibraryInfo extends BaseBean implements Serializable {

    public DataBean data;


    public static class DataBean implements Serializable {
        public PersonInfoBean personInfo;


        public static class PersonInfoBean implements Serializable {
            public String pic;
            public String content;
            public String p_bz;
            public List<CoursesBean> courses;
            public List<ResearchesBean> researches;


            public static class CoursesBean implements Serializable {
                public String jxxs;
                public String bt;
            }

            public static class ResearchesBean implements Serializable {
                public String cgxs;
                public String hjcgmc;
                public String cdgz;
            }
        }
    }
}
