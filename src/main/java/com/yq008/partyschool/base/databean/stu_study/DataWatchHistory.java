/*
 * Keeps a list of records under data in which every DataBean field is a String, including the time
 * and watch fields, so any numeric use needs parsing.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 学生的视频学习历史记录
 */

public class DataWatchHistory extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String vh_id;
        public String vp_id;
        public String vh_source;
        public String vh_time;
        public String vh_watch_time;
        public String video_title;
        public String video_photo;
        public String watch;
    }
}
