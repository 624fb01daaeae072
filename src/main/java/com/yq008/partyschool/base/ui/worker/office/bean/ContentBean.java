/*
 * Row model for a multi-type list: the constructor fixes type and getItemType reports it. The
 * public string fields hold the row's title, time, unread text, image address and filter labels.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class ContentBean implements MultiItemEntity {

    public String name;//专题
    public String time;//专题时间
    public String messge;//未读消息
    public int type;//类型
    public String img;//图片地址
    public String radio_text;//筛选标题
    public String radiotext1;
    public String radiotext2;

    public ContentBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
