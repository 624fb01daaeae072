package com.yq008.basepro.applib.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holder of a data-bound item; the binding is taken from the item view when it has one.
 */
public class RecycleBindingHolder extends RecyclerViewHolder {
    private ViewDataBinding binding;

    public RecycleBindingHolder(View view) {
        super(view);
        binding = DataBindingUtil.getBinding(view);
        if (binding == null) {
            try {
                binding = DataBindingUtil.bind(view);
            } catch (RuntimeException e) {
                // a layout without data-binding tags: the holder still works through getView
                binding = null;
            }
        }
    }

    public RecycleBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }
}
