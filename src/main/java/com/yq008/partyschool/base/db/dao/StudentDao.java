/*
 * Typed DAO for Student records, built on MyDaoHelper and the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class StudentDao extends MyDaoHelper<Student> {

    public StudentDao() {
        super(Student.class);
    }
}
