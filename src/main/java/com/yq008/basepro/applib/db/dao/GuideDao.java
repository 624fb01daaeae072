/*
 * Binds the generic DaoHelper to the TBGuide bean by passing its class to the superclass
 * constructor.
 */
package com.yq008.basepro.applib.db.dao;

import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.helper.DaoHelper;

/**
 * 引导数据的Dao
 */
public class GuideDao extends DaoHelper<TBGuide> {

    public GuideDao() {
        super(TBGuide.class);
    }
}
