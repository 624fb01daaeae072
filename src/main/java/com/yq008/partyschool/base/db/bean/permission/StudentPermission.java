/*
 * Persists only the inherited classical-course columns, in table StudentPermission.
 */
package com.yq008.partyschool.base.db.bean.permission;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "StudentPermission")
public class StudentPermission extends ClassicalCoursePermission {

}
