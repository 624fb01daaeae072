package com.yq008.partyschool.base.databean.tea_onlineclass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页-网络课堂 课程详情 课程视频详情-课程播放
 */
public class HomeOnlineClassVideoPlayModel implements Serializable {
    /**
     * All counts and ids arrive as strings, so parse them before doing arithmetic or comparing
     * numerically.
     */
    public String id;//课程id,
    public String title;//课程名称,
    public String hit_count;//课程观看次数,
    /**
     * Null when the response omits the list; check before iterating.
     */
    public ArrayList<Video> videos;//课程的所有视频,

    public static class Video implements Serializable {
        public String id;//视频id,
        public String title;//视频名称,
        public String hit_count;//视频观看次数,
        public String pic;//视频封面,
        public String path;//视频地址,
        /**
         * Not set from the video payload fields shown; it is a client-side flag and defaults to
         * false until code sets it.
         */
        public boolean is_select;
    }
}
