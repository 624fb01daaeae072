/*
 * Top node of the contact tree: an expandable item whose children are DataContactsGroupLv1 nodes,
 * with the fixed level 0 and an item type the caller chooses. It keeps count, de_id, de_name and
 * isSelect as plain fields, and toString prints all of them plus itemType.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataContactsGroupLv0 extends AbstractExpandableItem<DataContactsGroupLv1> implements MultiItemEntity{
    /**
     * Package-private and set only by the constructor; getItemType returns it unchanged.
     */
    int itemType;
    public int count;
    public String de_id;
    public String de_name;
    public boolean isSelect;

    @Override
    public int getLevel() {
        return 0;
    }

    public DataContactsGroupLv0(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DataContactsGroupLv0{");
        sb.append("count=").append(count);
        sb.append(", de_id='").append(de_id).append('\'');
        sb.append(", de_name='").append(de_name).append('\'');
        sb.append(", itemType=").append(itemType);
        sb.append(", isSelect=").append(isSelect);
        sb.append('}');
        return sb.toString();
    }
}
