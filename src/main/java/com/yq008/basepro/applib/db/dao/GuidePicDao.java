/*
 * Binds the generic DaoHelper to the TBGuidePic bean by passing its class to the superclass
 * constructor.
 */
package com.yq008.basepro.applib.db.dao;

import com.yq008.basepro.applib.db.bean.TBGuidePic;
import com.yq008.basepro.applib.db.helper.DaoHelper;

/**
 * 新手引导图片数据Dao
 */
public class GuidePicDao extends DaoHelper<TBGuidePic> {

    public GuidePicDao() {
        super(TBGuidePic.class);
    }
}
