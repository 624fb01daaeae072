/*
 * Contract for a tree item: its expanded state, the children shown when it is expanded, and its
 * depth.
 */
package com.yq008.basepro.applib.widget.recyclerview.entity;

import java.util.List;

/**
 * An item whose sub items are shown below it when it is expanded.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Level in the tree, 0 for the outermost items.
     */
    int getLevel();
}
