/*
 * Both values are fixed in the constructor and have no setters; either may be null, as the
 * constructor does no checks.
 */
package com.yq008.partyschool.base.databean.common;

/**
 * One choice of the common select window: the id sent to the server and the text shown.
 */
public class DataCommonSelectModel {

    private String id;
    private String content;

    public DataCommonSelectModel(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
