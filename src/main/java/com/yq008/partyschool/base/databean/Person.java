/*
 * Holds a list of Bean entries and joins all their names, or all their ids, into one
 * comma-separated string.
 */
package com.yq008.partyschool.base.databean;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public class Person implements Serializable {
    private List<Bean> personList;

    public static class Bean implements Serializable {
        public String names;
        public String ids;
    }

    public List<Bean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<Bean> personList) {
        this.personList = personList;
    }

    /**
     * 获取name
     */
    public String getNames() {
        // personList must be set first, since a null list throws NullPointerException in the loop.
        // For beans named A and B the loop builds A,B, and the trailing comma is then removed to
        // give A,B.
        StringBuilder name = new StringBuilder();
        for (Bean bean : personList) {
            name.append(bean.names).append(",");
        }
        Log.e("char", name.length() + "");
        Log.e("char", name.toString());
        if (name.length() > 0) {
            name.deleteCharAt(name.length() - 1);
        }
        return name.toString();
    }

    /**
     * 获取id
     */
    public String getIds() {
        // Same join as getNames but over ids, without the logging; an empty list gives an empty
        // string.
        StringBuilder ids = new StringBuilder();
        for (Bean bean : personList) {
            ids.append(bean.ids).append(",");
        }
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        return ids.toString();
    }

}
