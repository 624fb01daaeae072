/*
 * Tags a list row with a layout type, Head 1, Body 2 or Foot 3, which getItemType hands back
 * unchanged.
 */
package com.yq008.partyschool.base.databean.tea_check;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * 员工考勤的类型布局
 */

public class ZGKQLeaveBean implements MultiItemEntity {

    public static final int Head = 1;
    public static final int Body = 2;
    public static final int Foot = 3;

    public int type;

    /**
     * Stores any int as given, with no check against the three constants.
     */
    public ZGKQLeaveBean(int type){

        this.type = type;
    }

    @Override
    public int getItemType() {

        return type;
    }
}
