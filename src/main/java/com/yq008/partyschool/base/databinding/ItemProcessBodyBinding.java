/*
 * Holds the views of the item_process_body layout and keeps a BaseBean record, but writes none of
 * its data into the views; executeBindings only reads and clears mDirtyFlags. The five views that
 * have ids are public fields for the caller to fill. setData and setVariable store the record
 * without marking anything dirty or requesting a pass. The base class is given one observable
 * field slot, which onFieldChange maps to onChangeData; that method sets dirty bit 1 when a change
 * for field id 0 arrives.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.partyschool.base.R;

public class ItemProcessBodyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every view except the root at slot 0 has an id, and the ids come from two different R
        // classes.
        sViewsWithIds.put(R.id.reason, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.name, 3);
        sViewsWithIds.put(R.id.department, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.state, 5);
    }

    @NonNull
    public final TextView department;
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseBean mData;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView state;
    @NonNull
    public final View view1;

    public ItemProcessBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field slot, which onFieldChange handles as index 0.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root RelativeLayout, and 1 to 5 are the views listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.department = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.reason = (TextView) bindings[1];
        this.state = (TextView) bindings[5];
        this.view1 = (View) bindings[2];
        setRootTag(root);
        // Sets the flags to 2 and schedules a pass, which here only clears them again.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 23 goes to setData and returns true; any other id returns false. A value that is not a
     * BaseBean makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 23:
                setData((BaseBean) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Only replaces the reference; this call leaves the flags and the views unchanged.
     */
    public void setData(@Nullable BaseBean Data) {
        this.mData = Data;
    }

    @Nullable
    public BaseBean getData() {
        return this.mData;
    }

    /**
     * Only slot 0 is handled; any other index returns false, which reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((BaseBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Any field id other than 0 is ignored. For id 0 it sets bit 1 and returns true, which tells
     * the base class that a pass is needed.
     */
    private boolean onChangeData(BaseBean Data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Zeroing the flags makes hasPendingBindings return false until the next invalidation; no view
     * is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProcessBodyBinding) DataBindingUtil.inflate(inflater, R.layout.item_process_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_process_body, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProcessBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including a view with no tag, causes a
        // RuntimeException instead of a binding.
        if ("layout/item_process_body_0".equals(view.getTag())) {
            return new ItemProcessBodyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
