/*
 * Fixes the adapter type of RecyclerViewBaseHelper to RecyclerAdapter; both constructors only
 * forward to the base class, which does all the work.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;

/**
 * RecyclerViewBaseHelper for adapters of RecyclerViewHolder items.
 */
public class RecyclerViewHelper<T, A extends RecyclerAdapter<T>> extends RecyclerViewBaseHelper<T, A> {

    public RecyclerViewHelper() {
        super();
    }

    public RecyclerViewHelper(RecyclerView recyclerView, A adapter) {
        super(recyclerView, adapter);
    }
}
