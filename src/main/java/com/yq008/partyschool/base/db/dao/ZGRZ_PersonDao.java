/*
 * Typed DAO for ZGRZ_Person records; it passes the bean class to MyDaoHelper and its database
 * helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.ZGRZ_Person;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class ZGRZ_PersonDao extends MyDaoHelper<ZGRZ_Person> {

    public ZGRZ_PersonDao() {
        super(ZGRZ_Person.class);
    }
}
