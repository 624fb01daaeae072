/*
 * Gives typed access to one office row: a check box, an image and three texts, all found by id and
 * exposed as public fields for outside code to fill. No variable is bound, so setVariable refuses
 * every id and executeBindings only clears the single dirty bit 0x1. The constructor maps the
 * views, clears the root's binding tag and sets that bit through invalidateAll. Instances come
 * only through the static inflate and bind methods or the constructor, and bind first checks that
 * the root carries this layout's tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Binds the item_office layout: unread mark, avatar, sender, time and title, all set by the office
 * adapters.
 */
public class ItemOfficeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five child views take slots 1 to 5 as listed here, and slot 0 is the root, so
        // mapBindings is given six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_title, 1);
        sViewsWithIds.put(R.id.title_iv, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
    }
    // views
    @NonNull
    public final android.widget.CheckBox imgTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView titleIv;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The casts follow the slots above. Slot 1 must be a CheckBox and slot 2 an ImageView, or
        // construction fails with a ClassCastException.
        this.imgTitle = (android.widget.CheckBox) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.time = (android.widget.TextView) bindings[4];
        this.titleIv = (android.widget.ImageView) bindings[2];
        this.titleTv = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings stays true until the next pass runs.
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
        // Nothing is bound from data in this row, so no variable id is ever accepted.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. Values written to the public views from
            // outside stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeBinding>inflate(inflater, R.layout.item_office, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root gets no layout parameters from one, and bind then verifies its
        // tag.
        return bind(inflater.inflate(R.layout.item_office, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The message includes the tag that was actually found, to show which layout the view came
        // from.
        if (!"layout/item_office_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
