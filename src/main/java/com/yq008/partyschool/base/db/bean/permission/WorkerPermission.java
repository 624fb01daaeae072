/*
 * Worker row in table WorkerPermission: inherited columns plus unannotated role flags, which
 * ORMLite does not persist.
 */
package com.yq008.partyschool.base.db.bean.permission;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "WorkerPermission")
public class WorkerPermission extends ClassicalCoursePermission {
    public boolean isAdmin;
    public boolean isHeadTeacher;
    public boolean isTeacher;
    public boolean isRepairAdmin;
    public boolean isStayAdmin;
    public boolean isMealAdmin;
    public boolean isMeetingAdmin;
    public boolean isOfficeAdmin;
    public boolean isRetireAdmin;
    public boolean isSignRbac;
    private boolean isOther;

    /**
     * True only when admin, teacher and head-teacher are all false; the other admin flags don't
     * count.
     */
    public boolean isOther() {
        return !isAdmin && !isTeacher && !isHeadTeacher;
    }
}
