/*
 * Holds a report response whose data payload is a single string.
 */
package com.yq008.partyschool.base.databean.tea_statisticsreport;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataStatisticsReport extends BaseBean {

    public String data;

}
