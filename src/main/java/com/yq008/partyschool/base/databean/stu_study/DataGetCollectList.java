/*
 * Unlike the public-field holders, this one keeps every field private behind a getter and setter
 * pair. Its single data object carries paging values and a list of collected records, and each
 * record nests a list of part records. The accessors only store or return references; none copies,
 * checks or derives a value. A list returned by a getter is the very object the bean holds, so
 * changes made through it show up everywhere the bean is used.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetCollectList extends BaseBean {

    /**
     * Null until setData is called; getData returns whatever was last passed in, null included.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * page_size and page_no are Strings while page_count is an int, so comparing the current
         * page with the page count needs parsing first, e.g. page_no "3" parsed to 3 before
         * checking it against a page_count of 5.
         */
        private String page_size;
        private int page_count;//总页数
        private String page_no;//当前页号
        private List<CollectListBean> collect_list;

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        /**
         * Returns 0 when page_count was never set, since int fields default to 0.
         */
        public int getPage_count() {
            return page_count;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        /**
         * Returns the raw String; Integer.parseInt on it throws NumberFormatException when it is
         * null or non-numeric.
         */
        public String getPage_no() {
            return page_no;
        }

        public void setPage_no(String page_no) {
            this.page_no = page_no;
        }

        /**
         * Returns the held list itself, not a copy, or null when nothing was set.
         */
        public List<CollectListBean> getCollect_list() {
            return collect_list;
        }

        /**
         * Stores the caller's list as is, so later edits to that list show through
         * getCollect_list.
         */
        public void setCollect_list(List<CollectListBean> collect_list) {
            this.collect_list = collect_list;
        }

        /**
         * Each record holds plain strings plus a nested list of part records; ev_id appears both
         * here and on each part, and nothing keeps the two in agreement.
         */
        public static class CollectListBean {

            private String col_id;
            private String l_id;
            private String l_name;
            private String ev_id;
            private String s_id;
            private String col_time;
            private String ev_title;
            private String ev_start_time;
            private String hit_count;
            /**
             * Null until setExcellentVideoPart is called; the getter hands back this same list,
             * not a copy.
             */
            private List<ExcellentVideoPartBean> excellentVideoPart;

            public String getCol_id() {
                return col_id;
            }

            public void setCol_id(String col_id) {
                this.col_id = col_id;
            }

            public String getL_name() {
                return l_name;
            }

            public void setL_name(String l_name) {
                this.l_name = l_name;
            }

            public String getCol_time() {
                return col_time;
            }

            public void setCol_time(String col_time) {
                this.col_time = col_time;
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

            public String getS_id() {
                return s_id;
            }

            public void setS_id(String s_id) {
                this.s_id = s_id;
            }

            public String getEv_id() {
                return ev_id;
            }

            public void setEv_id(String ev_id) {
                this.ev_id = ev_id;
            }

            /**
             * hit_count is a String, so summing or comparing counts needs parsing first.
             */
            public String getHit_count() {
                return hit_count;
            }

            public void setHit_count(String hit_count) {
                this.hit_count = hit_count;
            }

            public String getL_id() {
                return l_id;
            }

            public void setL_id(String l_id) {
                this.l_id = l_id;
            }

            public List<ExcellentVideoPartBean> getExcellentVideoPart() {
                return excellentVideoPart;
            }

            public void setExcellentVideoPart(List<ExcellentVideoPartBean> excellentVideoPart) {
                this.excellentVideoPart = excellentVideoPart;
            }

            /**
             * Nine private String fields, each behind a getter and setter that only read or assign
             * it. evp_sort is a String too, so sorting parts by it with String comparison puts
             * "10" before "9".
             */
            public static class ExcellentVideoPartBean {

                private String evp_id;
                private String evp_sort;
                private String evp_pic;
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
}
