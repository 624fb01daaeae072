package com.yq008.basepro.applib.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 记录显示过引导页的应用版本
 */
@DatabaseTable(tableName = "TBGuide")
public class TBGuide {
    @DatabaseField(generatedId = true)
    public int _id;
    /**
     * 显示过引导页的版本号
     */
    @DatabaseField
    public int versionCode;

    public TBGuide() {
    }

    public TBGuide(int versionCode) {
        this.versionCode = versionCode;
    }
}
