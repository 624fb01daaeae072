/*
 * Typed DAO for WorkerPermission records; it passes the bean class to MyDaoHelper, which supplies
 * the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class WorkerPermissionDao extends MyDaoHelper<WorkerPermission> {

    public WorkerPermissionDao() {
        super(WorkerPermission.class);
    }
}
