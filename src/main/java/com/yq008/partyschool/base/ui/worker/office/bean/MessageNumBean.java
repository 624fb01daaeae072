/*
 * Response model holding three count strings under data: article, notice and examine.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class MessageNumBean extends BaseBean {

    public MessageData data;

    public class MessageData {
        public String article;
        public String notice;
        public String examine;
    }
}
