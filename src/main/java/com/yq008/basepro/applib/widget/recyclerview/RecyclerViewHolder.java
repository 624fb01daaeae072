/*
 * Wraps one list row. getView caches each child found by id so later lookups skip the view search.
 * The set methods fetch a child through that cache, change it and return the holder so calls
 * chain. addOnClickListener and addOnLongClickListener hook a child so its clicks pass through the
 * adapter given to setAdapter; until then clicks do nothing and long clicks are not consumed.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Item holder with cached view lookups and chainable setters. Child views registered with
 * addOnClickListener / addOnLongClickListener report to the adapter's child listeners.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child views by id, filled lazily by getView; it lives as long as the holder, which
     * RecyclerView reuses for other items.
     */
    private final SparseArray<View> views;
    /**
     * Null until setAdapter; the click listeners read it when the click happens, not when they are
     * added.
     */
    private RecyclerBaseAdapter adapter;
    private final View convertView;

    public RecyclerViewHolder(View view) {
        super(view);
        this.views = new SparseArray<>();
        this.convertView = view;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id not in the row caches null, so for that id the search runs again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view class fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public RecyclerViewHolder setText(@IdRes int viewId, CharSequence value) {
        // An id missing from the row gives null here, and the next line then throws
        // NullPointerException.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public RecyclerViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        // This overload is picked for an int argument; strId is a string resource id that the
        // TextView resolves.
        view.setText(strId);
        return this;
    }

    public RecyclerViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * Shows the view, or hides it as GONE: a hidden view takes no room in the row, and callers
     * that open a section again test for GONE.
     */
    public RecyclerViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Routes clicks on the view to the adapter's child click listeners.
     */
    public RecyclerViewHolder addOnClickListener(@IdRes final int viewId) {
        final View view = getView(viewId);
        // An id not in this row is skipped, and the holder is still returned so the chain goes on.
        if (view != null) {
            // Forces the child to be clickable; setOnClickListener below replaces any listener the
            // view already had.
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        // The holder and the clicked view are handed over so the adapter can work
                        // out which row was clicked.
                        adapter.dispatchItemChildClick(RecyclerViewHolder.this, v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * Routes long clicks on the view to the adapter's child long click listeners.
     */
    public RecyclerViewHolder addOnLongClickListener(@IdRes final int viewId) {
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isLongClickable()) {
                view.setLongClickable(true);
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without an adapter the long click returns false and is not consumed;
                    // otherwise the adapter's answer decides.
                    return adapter != null && adapter.dispatchItemChildLongClick(RecyclerViewHolder.this, v);
                }
            });
        }
        return this;
    }

    /**
     * Protected, so only this package and subclasses can attach the adapter that clicks are routed
     * to.
     */
    protected RecyclerViewHolder setAdapter(RecyclerBaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }
}
