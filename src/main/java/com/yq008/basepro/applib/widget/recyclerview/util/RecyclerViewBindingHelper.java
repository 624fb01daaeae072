/*
 * Fixes the adapter type of RecyclerViewBaseHelper to adapters whose holder is
 * RecycleBindingHolder. Each constructor only forwards its arguments to the matching base
 * constructor, and the class adds no state or behavior of its own.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;

/**
 * RecyclerViewBaseHelper for adapters of data-bound items.
 */
public class RecyclerViewBindingHelper<T, A extends RecyclerBaseAdapter<T, RecycleBindingHolder>> extends RecyclerViewBaseHelper<T, A> {

    public RecyclerViewBindingHelper() {
        super();
    }

    /**
     * The list and adapter go to the base helper as given; this class keeps no reference to
     * either.
     */
    public RecyclerViewBindingHelper(RecyclerView recyclerView, A adapter) {
        super(recyclerView, adapter);
    }

    /**
     * Uses the list (id rv_list) of the fragment's view.
     */
    public RecyclerViewBindingHelper(Fragment fragment) {
        super(fragment);
    }

    /**
     * Uses the list (id rv_list) of the activity's page.
     */
    public RecyclerViewBindingHelper(Activity activity) {
        super(activity);
    }
}
