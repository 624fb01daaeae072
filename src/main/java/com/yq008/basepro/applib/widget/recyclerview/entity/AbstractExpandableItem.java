/*
 * Stores an item's expanded flag and its lazily created child list, leaving the tree level to
 * subclasses.
 */
package com.yq008.basepro.applib.widget.recyclerview.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of expandable items: holds the expanded flag and the sub items.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    /**
     * Holds the state read by isExpanded; false until setExpanded(true).
     */
    protected boolean mExpandable = false;
    /**
     * Null until the first addSubItem, so getSubItems returns null for an item that never had
     * children.
     */
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
