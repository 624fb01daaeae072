/*
 * Subclass of DataContactsGroupLv1 adding four String contact fields; it always reports item type
 * 2 and level 1.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

public class DataContactsLv1 extends DataContactsGroupLv1 {
    public String p_id;
    public String p_name;
    public String p_phone;
    public String p_photourl;

    public DataContactsLv1() {
        super(2);
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
