/*
 * Response bean holding a list of DataBean entries for the assistant home page.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * 小助手首页
 */

public class DataAssistantList extends BaseBean {
    public static class DataBean {

    }

    public List<DataBean> data;
}
