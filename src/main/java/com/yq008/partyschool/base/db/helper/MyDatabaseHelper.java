package com.yq008.partyschool.base.db.helper;

import com.yq008.basepro.App;
import com.yq008.basepro.applib.db.helper.DatabaseHelper;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.bean.permission.StudentPermission;
import com.yq008.partyschool.base.db.bean.permission.WorkerPermission;

/**
 * 应用自己的数据库，含各DAO用到的表。
 */
public class MyDatabaseHelper<T> extends DatabaseHelper {
    public static final String DATABASE_NAME = "partyschool.db";
    public static final int DATABASE_VERSION = 1;

    public MyDatabaseHelper() {
        super(App.getContext(), DATABASE_NAME, DATABASE_VERSION,
                School.class, Student.class, Worker.class, LatelyPerson.class, ZGRZ_Person.class,
                StudentPermission.class, WorkerPermission.class);
    }
}
