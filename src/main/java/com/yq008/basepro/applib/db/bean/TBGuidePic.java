package com.yq008.basepro.applib.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * SD卡上的引导图片
 */
@DatabaseTable(tableName = "TBGuidePic")
public class TBGuidePic {
    @DatabaseField(generatedId = true)
    public int _id;
    /**
     * 图片文件路径
     */
    @DatabaseField
    public String path;
    /**
     * 是否已经显示过
     */
    @DatabaseField
    public boolean isShowed;

    public TBGuidePic() {
    }

    public TBGuidePic(String path) {
        this.path = path;
    }
}
