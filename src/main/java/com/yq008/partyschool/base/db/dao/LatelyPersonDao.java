/*
 * Typed DAO for LatelyPerson records, built on MyDaoHelper and the app's database helper.
 */
package com.yq008.partyschool.base.db.dao;

import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.helper.MyDaoHelper;

public class LatelyPersonDao extends MyDaoHelper<LatelyPerson> {

    public LatelyPersonDao() {
        super(LatelyPerson.class);
    }
}
