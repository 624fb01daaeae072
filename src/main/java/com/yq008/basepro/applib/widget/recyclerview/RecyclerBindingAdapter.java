/*
 * Shows list items in rows whose layouts are inflated through data binding. getItemView inflates
 * each row as a binding, createBaseViewHolder wraps the view in a RecycleBindingHolder, and
 * convert passes that holder's binding to subclasses before flushing it.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter of one data-bound item layout; convert gets the item's binding.
 */
public abstract class RecyclerBindingAdapter<T> extends RecyclerBaseAdapter<T, RecycleBindingHolder> {

    public RecyclerBindingAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public RecyclerBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    protected abstract void convert(RecycleBindingHolder holder, ViewDataBinding binding, T item);

    @Override
    protected void convert(RecycleBindingHolder holder, T item) {
        ViewDataBinding binding = holder.getBinding();
        convert(holder, binding, item);
        // A null binding is skipped here, but it is still passed to the subclass convert above, so
        // implementations must handle null.
        if (binding != null) {
            // Applies the values set in convert right away, so the row shows them before layout
            // rather than on a later frame.
            binding.executePendingBindings();
        }
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    @Override
    protected RecycleBindingHolder createBaseViewHolder(View view) {
        return new RecycleBindingHolder(view);
    }
}
