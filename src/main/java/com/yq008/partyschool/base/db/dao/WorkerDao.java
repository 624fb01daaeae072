/*
 * Typed DAO for Worker records, built on MyDaoHelper and the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class WorkerDao extends MyDaoHelper<Worker> {

    public WorkerDao() {
        super(Worker.class);
    }
}
