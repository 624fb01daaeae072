/*
 * Binds one Receipt from DataOfficeSignDetail onto the item_office_process_head row: reason gets
 * rec_content, and two private TextViews get p_name and de_name. state and view3 are only looked
 * up and are left for the caller to set. setData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings, scheduled by requestRebind, takes and clears both bits under synchronized(this)
 * before writing the three texts.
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
 * One receipt: the reason, name and department of a person; the adapter writes the state.
 */
public class ItemOfficeProcessHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // state and view3 have ids but no bound value, so they fill slots 4 and 5, after the root
        // at 0 and the bound views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.state, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.view3, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView reason;
    @NonNull
    public final android.widget.TextView state;
    /**
     * view3 is a plain View with no text; the binding only hands it out.
     */
    @NonNull
    public final android.view.View view3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.Receipt mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOfficeProcessHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are found by their layout tags, which are cleared below, and state and
        // view3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reason = (android.widget.TextView) bindings[1];
        this.reason.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.state = (android.widget.TextView) bindings[4];
        this.view3 = (android.view.View) bindings[5];
        setRootTag(root);
        // Forces a first pass, so reason and both names are written even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops no pending 0x1, because executeBindings tests both bits with
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true (flags begin at -1L, then become 0x2) and turns false only after
        // executeBindings clears them.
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
        // Only id 23 is accepted; any other id returns false, and a value that is not a Receipt
        // throws ClassCastException.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.Receipt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.Receipt Data) {
        // Null is allowed and empties reason and both name views on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.Receipt getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receipt fields are not observed, so edits inside the object show only after setData or
        // invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a setData during the writes is picked up
        // by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecContent = null;
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.Receipt data = mData;
        // Example: setData(null) after construction leaves the flags at 0x3; the test passes, but
        // all three strings stay null and the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataRecContent = data.rec_content;
                dataPName = data.p_name;
                dataDeName = data.de_name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slots: 1 reason gets rec_content, 2 p_name, 3 de_name; state is not written here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reason, dataRecContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
        }
    }

    @NonNull
    public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.<ItemOfficeProcessHeadBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_process_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_process_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeProcessHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeProcessHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_office_process_head is accepted; any other view throws a
        // RuntimeException that names its tag.
        if (!"layout/item_office_process_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeProcessHeadBinding(bindingComponent, view);
    }
}
