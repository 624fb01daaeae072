/*
 * Callback for a click on a registered child view, given the adapter, view, item and position.
 */
package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Click on a child view registered with RecyclerViewHolder.addOnClickListener.
 */
public interface OnItemChildClickListener<T, A> {
    void onItemChildClick(A adapter, View view, T item, int position);
}
