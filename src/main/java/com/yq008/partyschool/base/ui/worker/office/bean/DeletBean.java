/*
 * Holds a type string and an id string; the constructor sets both.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

public class DeletBean{
    public String type;
    public String id;

    public DeletBean(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
