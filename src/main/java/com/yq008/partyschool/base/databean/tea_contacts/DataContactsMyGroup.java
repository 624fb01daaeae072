/*
 * Top-level expandable node with DataContactsGroupLv1 children, the fixed level 0 and a
 * caller-chosen item type, holding g_id, g_name, g_add_time, count and isSelect; unlike
 * DataContactsGroupLv0 it has no toString.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataContactsMyGroup extends AbstractExpandableItem<DataContactsGroupLv1> implements MultiItemEntity{
    int itemType;
    public int count;
    public String g_id;
    public String g_name;
    public String g_add_time;
    public boolean isSelect;

    @Override
    public int getLevel() {
        return 0;
    }

    public DataContactsMyGroup(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
