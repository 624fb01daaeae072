/*
 * Maps one row of the School table. _id is the generated key, so id is a separate text column
 * alongside url and name.
 */
package com.yq008.partyschool.base.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "School")
public class School {
    @DatabaseField(generatedId = true)
    private int _id;

    @DatabaseField
    public String url;

    @DatabaseField
    public String id;

    @DatabaseField
    public String name;




    /**
     * ORMLite uses this constructor when rebuilding rows.
     */
    public School() {
    }

    public School(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }
}
