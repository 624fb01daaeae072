/*
 * getItemType hands back the type given to the constructor, letting list code that reads
 * MultiItemEntity tell items apart; the string fields are left for callers to fill.
 */
package com.yq.moduleoffice.base.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class ContentBean implements MultiItemEntity {
    public int type;

    public String name;
    public String img;
    public String time;
    public String messge;
    public String radio_text;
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
