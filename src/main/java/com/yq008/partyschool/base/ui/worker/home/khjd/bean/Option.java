/*
 * List row for OptionAdapter: type selects the head or body layout, and the sm_ fields plus son
 * mirror one OptionBean.Data.Base entry.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class Option implements MultiItemEntity {
    private int type;

    public Option(int type) {
        this.type = type;
    }


    @Override
    public int getItemType() {
        return type;
    }

    public String sm_id;
    public String sm_name;
    public String sm_total;
    /**
     * Starts as an empty list, so an Option whose son is never assigned shows no arrow.
     */
    public List<OptionBean.Data.Base.Son> son=new ArrayList<>();

    public boolean isVisiable;
}
