/*
 * Maps item types to row layouts for a data-bound list adapter. Subclasses register type and
 * layout pairs with addItemType. getDefItemViewType reads the type from the item at a position,
 * and onCreateDefViewHolder looks that type up to inflate the row.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

/**
 * Data-bound adapter of several item layouts, chosen by MultiItemEntity.getItemType().
 */
public abstract class RecyclerBindingMultiItemAdapter<T extends MultiItemEntity> extends RecyclerBindingAdapter<T> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;
    private SparseIntArray layouts;

    public RecyclerBindingMultiItemAdapter(List<T> data) {
        // The single layout passed up is 0; the rows' layouts come from the table filled by
        // addItemType instead.
        super(0, data);
    }

    public RecyclerBindingMultiItemAdapter() {
        super(0, null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        // An item that is not a MultiItemEntity, such as null, gets this type.
        return DEFAULT_VIEW_TYPE;
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
    }

    @Override
    protected RecycleBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A type never registered, or no registration at all, gives TYPE_NOT_FOUND (-404) as the
        // layout id handed to getItemView.
        int layoutId = layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
        return createBaseViewHolder(getItemView(layoutId, parent));
    }
}
