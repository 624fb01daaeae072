/*
 * Typed DAO for StudentPermission records; it passes the bean class to MyDaoHelper, which supplies
 * the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.permission.StudentPermission;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class StudentPermissionDao extends MyDaoHelper<StudentPermission> {

    public StudentPermissionDao() {
        super(StudentPermission.class);
    }
}
