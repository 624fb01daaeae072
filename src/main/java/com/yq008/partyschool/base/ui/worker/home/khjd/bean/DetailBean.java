/*
 * Row model for KHJD_Detail_Adapter: the item type fixed at construction picks the head, body or
 * foot layout, and the two flags drive the head row's divider lines.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DetailBean implements MultiItemEntity {
    private int type;

    public DetailBean(int type) {
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
    public String name;

    public boolean isShowBigLine;
    public boolean isShowSmallLine;
    public String code;
}
