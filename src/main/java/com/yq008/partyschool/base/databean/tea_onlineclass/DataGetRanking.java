/*
 * Has the same shape as the course ranking: data is one DataBean holding rank_list, so callers go
 * through getData().getRank_list() and must allow null at either level. Each RankListBean carries
 * s_name, s_pic and time_count as Strings. The list keeps the order received, because nothing here
 * sorts it, and time_count is not parsed, so any numeric use is up to the caller.
 */
package com.yq008.partyschool.base.databean.tea_onlineclass;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Ranking of the students by their learning time in minutes.
 */
public class DataGetRanking extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RankListBean> rank_list;

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public void setRank_list(List<RankListBean> rank_list) {
            this.rank_list = rank_list;
        }

        public static class RankListBean {

            private String s_name;
            private String s_pic;
            private String time_count;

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

            public String getTime_count() {
                return time_count;
            }

            public void setTime_count(String time_count) {
                this.time_count = time_count;
            }
        }
    }
}
