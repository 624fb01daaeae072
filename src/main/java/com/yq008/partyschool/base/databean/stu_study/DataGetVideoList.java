/*
 * Holds the online classroom answer: the student's own block with name, picture and credits, and
 * the list of courses, each split into parts. Credits, times, counts and steps all arrive as
 * strings and must be parsed or compared as text by the reader. Course and part beans are
 * Serializable so a course with its parts can go to the player screen, while the outer data and
 * student beans are not.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the online classroom: the student's credits and the course list.
 */
public class DataGetVideoList extends BaseBean {

    /**
     * Null until set, and getStudent_info() and getVideo_list() each need a null check of their
     * own.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private Student_infoBean student_info;
        /**
         * Null until set, unlike an empty list.
         */
        private List<VideoListBean> video_list;

        public Student_infoBean getStudent_info() {
            return student_info;
        }

        public void setStudent_info(Student_infoBean student_info) {
            this.student_info = student_info;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListBean> video_list) {
            this.video_list = video_list;
        }

        public static class Student_infoBean {

            private String s_name;
            private String s_pic;
            /**
             * s_credit and s_need_credit are text, so parse them before comparing. As strings,
             * "3".compareTo("10") is positive and ranks 3 above 10, while as numbers 3 is below
             * 10.
             */
            private String s_credit;
            private String s_need_credit;

            public String getS_name() {
                return s_name;
            }

            public void setS_name(String s_name) {
                this.s_name = s_name;
            }

            public String getS_pic() {
                return s_pic;
            }

            public void setS_pic(String s_pic) {
                this.s_pic = s_pic;
            }

            public String getS_credit() {
                return s_credit;
            }

            public void setS_credit(String s_credit) {
                this.s_credit = s_credit;
            }

            public String getS_need_credit() {
                return s_need_credit;
            }

            public void setS_need_credit(String s_need_credit) {
                this.s_need_credit = s_need_credit;
            }
        }

        /**
         * One online course; watch_step is "0" not started, "1" started, "2" finished. Serializable
         * because it is handed to the player screen.
         */
        public static class VideoListBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java derives one from the class shape. The
             * Serializable part list below must also stay serializable, list object included, or
             * writing the course fails.
             */
            private String v_id;
            private String v_title;
            private String v_time;
            /**
             * Text like the student's credits, so parse it before any sum.
             */
            private String v_credit;
            private String hit_count;
            /**
             * Text, so check the step with "2".equals(getWatch_step()). A null step matches none
             * of the three values.
             */
            private String watch_step;
            /**
             * Written with the course when it is serialized, so the runtime list must itself be
             * serializable, such as an ArrayList.
             */
            private List<VideoPartBean> videoPart;

            public String getV_id() {
                return v_id;
            }

            public void setV_id(String v_id) {
                this.v_id = v_id;
            }

            public String getV_title() {
                return v_title;
            }

            public void setV_title(String v_title) {
                this.v_title = v_title;
            }

            public String getV_time() {
                return v_time;
            }

            public void setV_time(String v_time) {
                this.v_time = v_time;
            }

            public String getV_credit() {
                return v_credit;
            }

            public void setV_credit(String v_credit) {
                this.v_credit = v_credit;
            }

            public String getHit_count() {
                return hit_count;
            }

            public void setHit_count(String hit_count) {
                this.hit_count = hit_count;
            }

            public String getWatch_step() {
                return watch_step;
            }

            public void setWatch_step(String watch_step) {
                this.watch_step = watch_step;
            }

            public List<VideoPartBean> getVideoPart() {
                return videoPart;
            }

            public void setVideoPart(List<VideoPartBean> videoPart) {
                this.videoPart = videoPart;
            }

            /**
             * Serializable because it travels inside videoPart when the course is serialized.
             */
            public static class VideoPartBean implements Serializable {

                private String vp_id;
                private String vp_title;
                private String vp_pic;
                private String vp_path;
                private String vp_hit_count;
                /**
                 * Text here, where the label bean uses a Boolean, so compare it as a string.
                 */
                private String is_select;

                public String getVp_id() {
                    return vp_id;
                }

                public void setVp_id(String vp_id) {
                    this.vp_id = vp_id;
                }

                public String getVp_title() {
                    return vp_title;
                }

                public void setVp_title(String vp_title) {
                    this.vp_title = vp_title;
                }

                public String getVp_pic() {
                    return vp_pic;
                }

                public void setVp_pic(String vp_pic) {
                    this.vp_pic = vp_pic;
                }

                public String getVp_path() {
                    return vp_path;
                }

                public void setVp_path(String vp_path) {
                    this.vp_path = vp_path;
                }

                public String getVp_hit_count() {
                    return vp_hit_count;
                }

                public void setVp_hit_count(String vp_hit_count) {
                    this.vp_hit_count = vp_hit_count;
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
