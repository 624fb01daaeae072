/*
 * Serializable menu entry with text, url and id, and child entry lists for a two-level menu.
 */
package com.yq008.partyschool.base.ui.worker.my.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MySystemOnlyTextModel implements Serializable {
    public String text;
    public String url;
    public String id;

    public ArrayList<MySystemOnlyTextModel> list1;
    public ArrayList<ArrayList<MySystemOnlyTextModel>> list2;
}
