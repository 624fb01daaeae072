/*
 * Wraps one record two levels down, data and then video_part_info, with each level kept in a
 * private field behind a getter and setter. Reading a value takes getData().getVideo_part_info()
 * and then the field's getter. A level whose setter was never called is null, and the chain throws
 * NullPointerException there. No accessor checks or converts anything.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetVideoPart extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setVideo_part_info is called.
         */
        private VideoPartInfoBean video_part_info;

        public VideoPartInfoBean getVideo_part_info() {
            return video_part_info;
        }

        public void setVideo_part_info(VideoPartInfoBean video_part_info) {
            this.video_part_info = video_part_info;
        }

        public static class VideoPartInfoBean {
            private String vp_id;
            private String vp_title;
            private String v_id;
            private String vp_path;
            private String vp_sort;
            /**
             * vp_time is a String while vp_upload_time and watch_time are ints, so comparing them
             * means parsing vp_time first.
             */
            private String vp_time;
            private int vp_upload_time;

            /**
             * Reads 0 until setWatch_time stores a value, since int fields default to 0.
             */
            private int watch_time;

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

            public String getV_id() {
                return v_id;
            }

            public void setV_id(String v_id) {
                this.v_id = v_id;
            }

            public String getVp_path() {
                return vp_path;
            }

            public void setVp_path(String vp_path) {
                this.vp_path = vp_path;
            }

            /**
             * vp_sort is a String, so a text sort puts "10" before "9".
             */
            public String getVp_sort() {
                return vp_sort;
            }

            public void setVp_sort(String vp_sort) {
                this.vp_sort = vp_sort;
            }

            public String getVp_time() {
                return vp_time;
            }

            public void setVp_time(String vp_time) {
                this.vp_time = vp_time;
            }

            public int getVp_upload_time() {
                return vp_upload_time;
            }

            public void setVp_upload_time(int vp_upload_time) {
                this.vp_upload_time = vp_upload_time;
            }

            public int getWatch_time() {
                return watch_time;
            }

            public void setWatch_time(int watch_time) {
                this.watch_time = watch_time;
            }
        }
    }
}
