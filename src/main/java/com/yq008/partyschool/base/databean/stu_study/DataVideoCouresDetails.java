/*
 * A list of video entries sits under data; each DataBean mixes String fields with the int fields
 * watch_time, is_praise and source and one boolean.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 视频播放的链表
 */

public class DataVideoCouresDetails extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String video_id;
        public String video_name;
        public String video_img;
        public String video_url;
        public int watch_time;
        public String watch_do;
        public String name;
        public String hit;
        public String praise_count;
        public int is_praise;
        public String comment_count;
        public String id;
        public int source;
        /**
         * Starts as false on every new DataBean; no code in this class ever changes it.
         */
        public boolean isPlay;
    }
}
