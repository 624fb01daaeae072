package com.yq008.basepro.applib.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

/**
 * Data-bound adapter of several item layouts, chosen by MultiItemEntity.getItemType().
 */
public abstract class RecyclerBindingMultiItemAdapter<T extends MultiItemEntity> extends RecyclerBaseAdapter<T, RecycleBindingHolder> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    public static final int TYPE_NOT_FOUND = -404;
    private SparseIntArray layouts;

    public RecyclerBindingMultiItemAdapter(List<T> data) {
        super(data);
    }

    public RecyclerBindingMultiItemAdapter() {
        super();
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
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
        int layoutId = layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
        return createBaseViewHolder(getItemView(layoutId, parent));
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

    protected abstract void convert(RecycleBindingHolder holder, ViewDataBinding binding, T item);

    @Override
    protected void convert(RecycleBindingHolder holder, T item) {
        ViewDataBinding binding = holder.getBinding();
        convert(holder, binding, item);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    protected RecycleBindingHolder createBaseViewHolder(View view) {
        return new RecycleBindingHolder(view);
    }
}
