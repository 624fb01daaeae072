/*
 * Leaf entry of the contact tree: it extends DataContactsGroupLv1, so it also carries that class's
 * group fields and child list type, and it reports item type 2 and, through the inherited
 * getLevel, level 1.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.io.Serializable;

public class DataContacts extends DataContactsGroupLv1 implements MultiItemEntity,Serializable{
    public String p_id;
    public String gp_id;
    public String p_name;
    /**
     * Hides the inherited de_name; code holding a DataContactsGroupLv1 reference reads the
     * superclass field, not this one.
     */
    public String de_name;
    public String p_phone;
    public String p_photourl;
    /** 职务*/
    public String p_zw;
    /**
     * Also hides the inherited parentGroup, and is typed as any AbstractExpandableItem instead of
     * DataContactsGroupLv0.
     */
    public AbstractExpandableItem parentGroup;
    /**
     * Hides the inherited isSelect too; which flag is read depends on the reference's static type.
     */
    public boolean isSelect;


    public DataContacts() {
        // Passes 2 as itemType, the same value getItemType returns.
        super(2);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("DataContacts{");
        sb.append("p_id='").append(p_id).append('\'');
        sb.append(", gp_id='").append(gp_id).append('\'');
        sb.append(", p_name='").append(p_name).append('\'');
        sb.append(", de_name='").append(de_name).append('\'');
        sb.append(", p_phone='").append(p_phone).append('\'');
        sb.append(", p_photourl='").append(p_photourl).append('\'');
        sb.append(", isSelect=").append(isSelect);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
