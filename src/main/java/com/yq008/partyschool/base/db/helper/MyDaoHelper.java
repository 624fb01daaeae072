/*
 * Generic DAO base that ties DaoHelper to this app's MyDatabaseHelper; getDatabaseHelper ignores
 * the requested name and builds a new helper on each call.
 */
package com.yq008.partyschool.base.db.helper;

import com.yq008.basepro.applib.db.helper.DaoHelper;
import com.yq008.basepro.applib.db.helper.DatabaseHelper;

public class MyDaoHelper<T> extends DaoHelper<T> {

    public MyDaoHelper(Class<T> beanClass) {
        super(beanClass);
    }

    @Override
    public DatabaseHelper getDatabaseHelper(String databaseName) {
        return new MyDatabaseHelper<>();
    }
}
