/*
 * Callback for a click on a whole row, given its adapter, view, item and position.
 */
package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Click on a whole item; item is the data at position (header rows are not counted).
 */
public interface OnItemClickListener<T, A> {
    void onItemClick(A adapter, View view, T item, int position);
}
