/*
 * Lets an item report the view type that picks its row layout.
 */
package com.yq008.basepro.applib.widget.recyclerview.entity;

/**
 * An item of a multi-type list; the type selects the layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
