/*
 * Callback for a long click on a whole row; the boolean result says whether it was consumed.
 */
package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Long click on a whole item; return true when the click is consumed.
 */
public interface OnItemLongClickListener<T, A> {
    boolean onItemLongClick(A adapter, View view, T item, int position);
}
