/*
 * Wraps one ZGKQData under data with the String fields num and url; ZGKQData is a non-static inner
 * class.
 */
package com.yq008.partyschool.base.databean.tea_check;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * 员工考勤
 */

public class ZGKQBean extends BaseBean {

    public ZGKQData data;

    @SuppressWarnings("unused")
    public class ZGKQData {
        /** 当前记录人数*/
        public String num;
        public String url;
    }
}
