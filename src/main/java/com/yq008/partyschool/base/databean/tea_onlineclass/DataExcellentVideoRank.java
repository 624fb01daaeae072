/*
 * Unlike the list responses, data here is a single DataBean that wraps rank_list, so reaching a
 * row takes getData().getRank_list(), and either step can be null. Each RankListBean pairs
 * ev_title with count, both Strings. rank_list keeps the order received, since nothing here sorts
 * it, and callers that compare counts must parse count first.
 */
package com.yq008.partyschool.base.databean.tea_onlineclass;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Ranking of the excellent courses by the number of times played.
 */
public class DataExcellentVideoRank extends BaseBean {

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

            private String ev_title;
            private String count;

            public String getEv_title() {
                return ev_title;
            }

            public void setEv_title(String ev_title) {
                this.ev_title = ev_title;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
