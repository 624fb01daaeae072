/*
 * Holds the views of the item_office_content_jl layout and copies four jla-prefixed and applicant
 * strings of one ApplyInfo bean into four text views. setData or setVariable stores the bean,
 * raises a dirty bit and schedules executeBindings. The pass takes and clears the bits under the
 * object lock and writes all four views at once. The static inflate and bind methods build
 * instances, and bind rejects any root view whose tag names another layout.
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
 * One ApplyInfo of the jla kind: applicant, department, title and remark.
 */
public class ItemOfficeContentJlBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays empty because every bound view here is located by its binding tag and none by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOfficeContentJlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots by binding tag: slot 0 is the root LinearLayout and slots 1 to 4 are
        // the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup frees it for other code; the fields are the only route to
        // the views from now on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that code holding the view can reach the binding
        // again.
        setRootTag(root);
        // Schedules a first pass so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 0x2; it overwrites rather than ORs, which loses nothing
                // since both bits cause the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word starts at -1, so pending work is reported from construction until the first
            // pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is recognised, and it is routed through setData so the dirty bit and rebind
        // are not skipped; other ids give false.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks a new bean; after invalidateAll the word holds 0x3, and one pass
            // covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean itself is not observed, so changes to its fields show only after setData or
        // invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is read and zeroed under the lock, so a concurrent setData raises a fresh
            // bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        java.lang.String dataJlaTitle = null;
        java.lang.String dataJlaRemark = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        // The 0x3 mask covers both bits; for example a word of 0x2 still re-reads all four fields
        // from the current bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the four strings null, which empties every text view.
            if (data != null) {
                dataPName = data.p_name;
                dataDeName = data.de_name;
                dataJlaTitle = data.jla_title;
                dataJlaRemark = data.jla_remark;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setText when the view already shows equal text, so binding the
            // same bean again is cheap.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataJlaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataJlaRemark);
        }
    }

    @NonNull
    public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeContentJlBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_jl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentJlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks the tag before
        // building the binding.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_jl, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentJlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentJlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name item_office_content_jl; otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/item_office_content_jl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentJlBinding(bindingComponent, view);
    }
}
