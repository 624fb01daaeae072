/*
 * Response body of the news-list request: data holds one Bean per entry. Every field of a Bean
 * arrives as a string, including the picture path and the creation timestamp.
 */
package com.yq.moduleoffice.base.ui.home.djsx.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class StudyBean extends BaseBean {


    /**
     * psc_id : 735
     * pt_id : 5140
     * pt_name : 中共莘帆街道工作委员会召开五届十五次全会 [微党课]
     * pt_picture : Upload/20190405/20190405131334_14313.jpg
     * pt_flag : 1
     * pt_create_time : 1554441699
     */

    public List<Bean> data;
    public class Bean {
        public String psc_id;
        public String p_name;
        public String pt_id;
        public String pt_name;
        public String pt_picture;
        public String pt_flag;
        public String pt_create_time;
    }
}
