/*
 * Wraps a comment list in two layers, the answer's data object and its comment_list, each reached
 * by a getter and a setter. Each comment holds the writer's name and picture, the text and its
 * date, all as plain strings.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Answer of a comment list in which each comment carries the writer's name and picture.
 */
public class DataGetCommentList extends BaseBean {

    /**
     * Null until set, so getData().getComment_list() needs both levels present.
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
         * Null until set, which is not the same as an empty list.
         */
        private List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        /**
         * All four values stay as text, and date is kept as given without being parsed here.
         */
        public static class CommentListBean {

            private String u_name;
            private String u_pic;
            private String c_content;
            private String date;

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_pic() {
                return u_pic;
            }

            public void setU_pic(String u_pic) {
                this.u_pic = u_pic;
            }

            public String getC_content() {
                return c_content;
            }

            public void setC_content(String c_content) {
                this.c_content = c_content;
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
