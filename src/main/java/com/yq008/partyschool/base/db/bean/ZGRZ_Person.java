/*
 * Persists one selected person as a row of the ZGRZ_Person table through ORMLite. It has the same
 * five string columns as LatelyPerson but its own table, and the database assigns _id on insert.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 选择的人员的bean类
 */

@DatabaseTable(tableName = "ZGRZ_Person")
public class ZGRZ_Person implements Serializable {

    @DatabaseField(generatedId = true)
    private int _id;

    @DatabaseField
    public String p_id;           //身份ID
    @DatabaseField
    public String p_photo;        //头像URL
    @DatabaseField
    public String p_name;         //姓名
    @DatabaseField
    public String p_zw;           //职位
    @DatabaseField
    public String p_phone;        //电话号

    /**
     * ORMLite uses this when reading rows; the five-argument constructor fills every column except
     * _id.
     */
    public ZGRZ_Person() {
    }

    public ZGRZ_Person(String p_id, String p_photo, String p_name, String p_zw, String p_phone) {
        this.p_id = p_id;
        this.p_photo = p_photo;
        this.p_name = p_name;
        this.p_zw = p_zw;
        this.p_phone = p_phone;
    }
}
