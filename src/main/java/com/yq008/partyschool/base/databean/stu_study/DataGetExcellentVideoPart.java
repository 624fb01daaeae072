/*
 * Wraps one part record two levels down, data and then evp_info, with each level kept in a private
 * field behind a getter and setter. Reaching a value takes getData().getEvp_info() followed by the
 * field's own getter. If either setter was never called, that level is null and the chain throws
 * NullPointerException. The record mixes String fields with one int.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetExcellentVideoPart extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setEvp_info is called.
         */
        private EvpInfoBean evp_info;

        public EvpInfoBean getEvp_info() {
            return evp_info;
        }

        public void setEvp_info(EvpInfoBean evp_info) {
            this.evp_info = evp_info;
        }

        /**
         * Has the same nine string fields as the part record in DataGetCollectList plus
         * evp_watch_time. It is still a separate type, so one cannot be passed where the other is
         * expected.
         */
        public static class EvpInfoBean {

            private String evp_id;
            private String evp_sort;
            private String evp_pic;
            /**
             * The only int here; it reads 0 when never set, and getEvp_watch_time returns that 0
             * as is.
             */
            private int evp_watch_time;
            private String evp_time;
            private String evp_path;
            private String evp_title;
            private String ev_id;
            private String evp_hit_count;
            private String evp_upload_time;

            public String getEvp_id() {
                return evp_id;
            }

            public void setEvp_id(String evp_id) {
                this.evp_id = evp_id;
            }

            /**
             * evp_sort is a String, so sorting parts by it as text puts "10" before "9".
             */
            public String getEvp_sort() {
                return evp_sort;
            }

            public void setEvp_sort(String evp_sort) {
                this.evp_sort = evp_sort;
            }

            public String getEvp_pic() {
                return evp_pic;
            }

            public void setEvp_pic(String evp_pic) {
                this.evp_pic = evp_pic;
            }

            public int getEvp_watch_time() {
                return evp_watch_time;
            }

            public void setEvp_watch_time(int evp_watch_time) {
                this.evp_watch_time = evp_watch_time;
            }

            public String getEvp_time() {
                return evp_time;
            }

            public void setEvp_time(String evp_time) {
                this.evp_time = evp_time;
            }

            public String getEvp_path() {
                return evp_path;
            }

            public void setEvp_path(String evp_path) {
                this.evp_path = evp_path;
            }

            public String getEvp_title() {
                return evp_title;
            }

            public void setEvp_title(String evp_title) {
                this.evp_title = evp_title;
            }

            public String getEv_id() {
                return ev_id;
            }

            public void setEv_id(String ev_id) {
                this.ev_id = ev_id;
            }

            /**
             * Returns the count as the stored string; numeric use needs parsing.
             */
            public String getEvp_hit_count() {
                return evp_hit_count;
            }

            public void setEvp_hit_count(String evp_hit_count) {
                this.evp_hit_count = evp_hit_count;
            }

            public String getEvp_upload_time() {
                return evp_upload_time;
            }

            public void setEvp_upload_time(String evp_upload_time) {
                this.evp_upload_time = evp_upload_time;
            }
        }
    }
}
