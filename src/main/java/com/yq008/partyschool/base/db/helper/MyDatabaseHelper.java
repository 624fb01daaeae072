/*
 * Opens the app's own SQLite database through the DatabaseHelper base class, under a fixed name
 * and version 1.
 */
package com.yq008.partyschool.base.db.helper;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.db.helper.DatabaseHelper;

/**
 * 应用自己的数据库（partyschool.db）。各表（School、Student、Worker、LatelyPerson、ZGRZ_Person、
 * StudentPermission、WorkerPermission）在对应DAO第一次使用时建立，见DaoHelper.getDao()。
 */
public class MyDatabaseHelper<T> extends DatabaseHelper {
    public static final String DATABASE_NAME = "partyschool.db";
    public static final int DATABASE_VERSION = 1;

    public MyDatabaseHelper() {
        // Takes the context from App, so the helper can be built with no arguments.
        super(App.getContext(), DATABASE_NAME, DATABASE_VERSION);
    }
}
