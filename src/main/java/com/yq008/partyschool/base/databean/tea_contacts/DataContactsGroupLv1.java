/*
 * Second-level group node: an expandable item whose children are DataContacts, with the fixed
 * level 1, a caller-chosen item type, and a link to its DataContactsGroupLv0 parent in
 * parentGroup. toString prints count, de_id, de_name, itemType and isSelect.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataContactsGroupLv1 extends AbstractExpandableItem<DataContacts> implements MultiItemEntity{
    int itemType;
    public int count;
    public String de_id;
    public String de_name;

    /**
     * Not set by the constructor, so it stays null until assigned; the subclass DataContacts
     * declares its own parentGroup, which hides this one.
     */
    public DataContactsGroupLv0 parentGroup;
    public boolean isSelect;

    @Override
    public int getLevel() {
        return 1;
    }

    public DataContactsGroupLv1(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DataContactsGroupLv1{");
        sb.append("count=").append(count);
        sb.append(", de_id='").append(de_id).append('\'');
        sb.append(", de_name='").append(de_name).append('\'');
        sb.append(", itemType=").append(itemType);
        sb.append(", isSelect=").append(isSelect);
        sb.append('}');
        return sb.toString();
    }
}
