/*
 * Callback for a long click on a registered child view; returning true consumes it.
 */
package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Long click on a child view registered with RecyclerViewHolder.addOnLongClickListener.
 */
public interface OnItemChildLongClickListener<T, A> {
    boolean onItemChildLongClick(A adapter, View view, T item, int position);
}
