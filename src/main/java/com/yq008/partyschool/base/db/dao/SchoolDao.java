/*
 * Typed DAO for School records, built on MyDaoHelper and the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class SchoolDao extends MyDaoHelper<School> {

    public SchoolDao() {
        super(School.class);
    }
}
