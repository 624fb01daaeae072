/*
 * ORMLite column set with a generated id, one message string and two boolean flags, inherited as
 * columns by the @DatabaseTable subclasses.
 */
package com.yq008.partyschool.base.db.bean.permission;

import com.j256.ormlite.field.DatabaseField;

public class ClassicalCoursePermission {
    @DatabaseField(generatedId = true)
    private int _id;


    @DatabaseField
    public String classicalCourseMsg;


    @DatabaseField
    public boolean hasClassicalCoursePermission;

    @DatabaseField
    public boolean hasClassicalCourseIcon;

}
