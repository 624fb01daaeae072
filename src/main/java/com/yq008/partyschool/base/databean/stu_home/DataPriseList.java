/*
 * Keeps a list of flat records with three string fields each, and has no logic.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataPriseList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String spp_userid;
        public String spp_username;
        public String spp_userpic;
    }
}
