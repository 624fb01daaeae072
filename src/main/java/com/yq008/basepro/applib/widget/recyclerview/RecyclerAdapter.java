/*
 * Holder type for single-layout lists: every data row is inflated from the given layout and
 * wrapped in a plain RecyclerViewHolder, so subclasses only write convert.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.support.annotation.LayoutRes;
import android.view.View;

import java.util.List;

/**
 * Adapter of one item layout, filled through RecyclerViewHolder.
 */
public abstract class RecyclerAdapter<T> extends RecyclerBaseAdapter<T, RecyclerViewHolder> {

    public RecyclerAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public RecyclerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected abstract void convert(RecyclerViewHolder holder, T item);

    @Override
    protected RecyclerViewHolder createBaseViewHolder(View view) {
        return new RecyclerViewHolder(view);
    }
}
