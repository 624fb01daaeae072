/*
 * Holds an int isshow and two URL strings in an inner, non-static WebData class.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class HomeWebBean extends BaseBean{
    public WebData data;
    public class WebData{
        public int isshow;
        public String url;
        public String dataStatistics_url;
    }

}
