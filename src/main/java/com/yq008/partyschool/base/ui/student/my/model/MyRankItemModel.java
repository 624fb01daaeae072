/*
 * Plain holder for one row of a check-in ranking. MyDailyCheckVM fills it from each element of the
 * getRank response's rank_list.
 */
package com.yq008.partyschool.base.ui.student.my.model;

public class MyRankItemModel {
    private String name;
    /**
     * Raw s_pic value from the server, not yet expanded into a URL.
     */
    private String head_pritrait;
    /**
     * Display text prepared by the caller, for example "已签到：12天" when count is 12.
     */
    private String rank_describe;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_pritrait() {
        return head_pritrait;
    }

    public void setHead_pritrait(String head_pritrait) {
        this.head_pritrait = head_pritrait;
    }

    public String getRank_describe() {
        return rank_describe;
    }

    public void setRank_describe(String rank_describe) {
        this.rank_describe = rank_describe;
    }
}
