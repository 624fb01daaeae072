/*
 * Extends User with class id, class name and group, stored in the Student table. Permissions are
 * kept in a foreign row that ORMLite reloads whenever a Student is read.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.yq008.partyschool.base.db.bean.permission.StudentPermission;

@DatabaseTable(tableName = "Student")
public class Student extends User {


    @DatabaseField
    public String classId;
    @DatabaseField
    public String c_name;

    @DatabaseField
    public String groupId;



    /**
     * Starts non-null so setLoginData can write permission flags and save them.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public StudentPermission permission = new StudentPermission();


}
