/*
 * Holds the excellent course list, each course with its title, start time, label name, hit counts,
 * collect flag and the parts it is split into. The course and part beans are Serializable so that
 * a whole course, parts included, can be handed to the player screen. The outer DataBean is not
 * Serializable and does not need to be, since only the static nested beans travel and they hold no
 * reference to it.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the excellent (on-demand) course list.
 */
public class DataGetExcellentVideoList extends BaseBean {

    /**
     * Null until set, and so is excellent_video_list inside it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ExcellentVideoListBean> excellent_video_list;

        public List<ExcellentVideoListBean> getExcellent_video_list() {
            return excellent_video_list;
        }

        public void setExcellent_video_list(List<ExcellentVideoListBean> excellent_video_list) {
            this.excellent_video_list = excellent_video_list;
        }

        /**
         * One excellent course; isCollect is 1 when the user has collected it. Serializable because
         * it is handed to the player screen.
         */
        public static class ExcellentVideoListBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java derives one from the class's fields and
             * methods, and a stream is read back only by the same class shape.
             */
            private String ev_id;
            private String ev_title;
            private String ev_start_time;
            private String l_name;
            /**
             * Kept apart from ev_hit_count, and nothing here keeps the two in step.
             */
            private String hit_count;
            private String ev_hit_count;
            /**
             * An int, so a course missing the value reads 0, the not-collected case; test it with
             * == 1.
             */
            private int isCollect;
            /**
             * Serializing the course also writes this list, so the list object itself must be
             * serializable at runtime, such as an ArrayList. A list that is not serializable makes
             * writing the course fail.
             */
            private List<ExcellentVideoPartBean> excellentVideoPart;

            public String getEv_id() {
                return ev_id;
            }

            public void setEv_id(String ev_id) {
                this.ev_id = ev_id;
            }

            public String getEv_title() {
                return ev_title;
            }

            public void setEv_title(String ev_title) {
                this.ev_title = ev_title;
            }

            public String getEv_start_time() {
                return ev_start_time;
            }

            public void setEv_start_time(String ev_start_time) {
                this.ev_start_time = ev_start_time;
            }

            public String getL_name() {
                return l_name;
            }

            public void setL_name(String l_name) {
                this.l_name = l_name;
            }

            public String getHit_count() {
                return hit_count;
            }

            public void setHit_count(String hit_count) {
                this.hit_count = hit_count;
            }

            public String getEv_hit_count() {
                return ev_hit_count;
            }

            public void setEv_hit_count(String ev_hit_count) {
                this.ev_hit_count = ev_hit_count;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public List<ExcellentVideoPartBean> getExcellentVideoPart() {
                return excellentVideoPart;
            }

            public void setExcellentVideoPart(List<ExcellentVideoPartBean> excellentVideoPart) {
                this.excellentVideoPart = excellentVideoPart;
            }

            /**
             * Must stay Serializable while it sits in the course's list, or serializing the course
             * throws NotSerializableException.
             */
            public static class ExcellentVideoPartBean implements Serializable {

                private String evp_id;
                private String evp_title;
                private String evp_pic;
                private String evp_path;
                private String evp_hit_count;
                /**
                 * Text, not a boolean, so compare it as a string.
                 */
                private String is_select;

                public String getEvp_id() {
                    return evp_id;
                }

                public void setEvp_id(String evp_id) {
                    this.evp_id = evp_id;
                }

                public String getEvp_title() {
                    return evp_title;
                }

                public void setEvp_title(String evp_title) {
                    this.evp_title = evp_title;
                }

                public String getEvp_pic() {
                    return evp_pic;
                }

                public void setEvp_pic(String evp_pic) {
                    this.evp_pic = evp_pic;
                }

                public String getEvp_path() {
                    return evp_path;
                }

                public void setEvp_path(String evp_path) {
                    this.evp_path = evp_path;
                }

                public String getEvp_hit_count() {
                    return evp_hit_count;
                }

                public void setEvp_hit_count(String evp_hit_count) {
                    this.evp_hit_count = evp_hit_count;
                }

                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }
            }
        }
    }
}
