/*
 * Callbacks for a drag. The first reports its start at pos, the second each move of source from
 * one position onto target at another, and the third its end at pos.
 */
package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Drag events of an item being moved within the list.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
