/*
 * Wraps the inflated item_data_file row: it exposes the ImageView and the two TextViews for the
 * file name and the delete action, and keeps the root LinearLayout. All four views come out of one
 * mapBindings call in the constructor, which also stores this binding on the root and schedules
 * one rebind. Nothing is bound by expression, so setVariable refuses every id, onFieldChange
 * ignores every change and executeBindings only clears the dirty flag. Whatever fills these views
 * works through the public fields.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One attached file row: icon, file name and a delete button.
 */
public class ItemDataFileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fixes the slot order: img is 1, tv_file_name is 2 and tv_delete is 3, with
        // the root always 0.
        sViewsWithIds.put(com.yq008.partyschool.R.id.img, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_file_name, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_delete, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDataFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, the root plus three id-mapped views; the count must be raised if a view is
        // added to the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root; setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        this.img = (android.widget.ImageView) bindings[1];
        this.tvFileName = (android.widget.TextView) bindings[2];
        this.tvDelete = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; after it is set, hasPendingBindings stays true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row has no variables, so every id, including any a generic adapter passes, returns
        // false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen under the lock, so a flag raised after this point stays
            // set for the next pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDataFileBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_data_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDataFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_data_file, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDataFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDataFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not this layout's, which also catches a null tag; the
        // message shows what was found.
        if (!"layout/item_data_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDataFileBinding(bindingComponent, view);
    }
}
