/*
 * Extends User with a title, a department and a count, stored in the Worker table. A
 * WorkerPermission row is linked as a foreign field that ORMLite reloads on each read.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;

@DatabaseTable(tableName = "Worker")
public class Worker extends User {


    /**
     * 职务
     */
    @DatabaseField
    public String p_title;

    /**
     * 部门
     */
    @DatabaseField
    public String department;

    @DatabaseField
    public int count;

    /**
     * Starts non-null so setLoginData can fill the flags and save them.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public WorkerPermission permission = new WorkerPermission();

}
