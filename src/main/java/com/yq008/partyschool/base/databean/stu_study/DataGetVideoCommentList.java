/*
 * Holds a video's comments as a count and a list, each comment giving the writer's name and
 * picture, the text and its date as strings.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of the comments of a video; the screens also fill it from other comment lists.
 */
public class DataGetVideoCommentList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text apart from the list, so parse it before counting with it. Nothing here ties
         * it to comment_list's size.
         */
        private String comment_count;
        /**
         * Null until set, unlike an empty list, so check it before reading its size.
         */
        private List<CommentListBean> comment_list;

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * Same shape as the comment beans in DataGetCommentList but with s_ and vc_ names, so the
         * two bean types are not interchangeable.
         */
        public static class CommentListBean {

            private String s_name;
            private String s_pic;
            private String vc_content;
            private String date;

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

            public String getVc_content() {
                return vc_content;
            }

            public void setVc_content(String vc_content) {
                this.vc_content = vc_content;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
