/*
 * Binds one office supplies entry to a row whose only text is the entry's os_name. The caller
 * passes the entry through setData, or through setVariable with id 23. setData stores it, raises
 * flag 0x1L and requests a rebind, and the later executeBindings pass copies os_name into the
 * TextView. invalidateAll instead raises 0x2L, which forces the same text write without a new
 * entry. mDirtyFlags is the state these calls share, and it is changed only under the binding's
 * lock.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Office supplies row: shows data.os_name.
 */
public class ItemWorkOfficeSuppliesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id alone. The one TextView gets its slot from its
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because its text comes only from the bound entry. Code that sets it directly is
     * overwritten on the next pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemWorkOfficeSuppliesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields. The entry's fields are read as plain values, so later changes to
        // os_name show only after a new setData or invalidateAll.
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and the bound views at 1 to 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The TextView's tag also marked it for mapBindings, so it is cleared once the slot is
        // filled.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full pass uses 0x2L rather than 0x1L. Both fall inside the 0x3L mask in
        // executeBindings, so either way the text is rewritten.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag left set, from setData or invalidateAll, counts as pending until a pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is BR.data; any other id is refused.
        if (23 == variableId) {
            // The cast throws ClassCastException if id 23 comes with an object of another type.
            // Null passes the cast and clears the text.
            setData((com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean Data) {
        // The field is written before the flag is raised, so a pass that sees 0x1L also sees the
        // new entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 23. requestRebind then schedules
        // executeBindings, so the text changes on the next pass and not during this call.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean getData() {
        // Returns whatever setData last stored, which is null until then.
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no case ever matches, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mData once into a local keeps the whole pass on one entry. If setData runs
        // meanwhile, it raises the flag again and a further pass follows.
        com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean data = mData;
        java.lang.String dataOsName = null;

        // 0x3L covers both flags, so either a new entry (0x1L) or a full pass (0x2L) rereads
        // os_name. After construction the flags are 0x2L, 0x2L & 0x3L = 2, so the text is written
        // even before any entry is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no entry, dataOsName stays null and the row text is cleared instead of
                // keeping an earlier value.
                if (data != null) {
                    // read data.os_name
                    dataOsName = data.os_name;
                }
        }
        // The write uses the same mask as the read. TextViewBindingAdapter.setText skips the view
        // when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataOsName);
        }
    }

    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout named here must carry the item_work_office_supplies_0 tag, or DataBindingUtil
        // cannot match it to this class.
        return DataBindingUtil.<ItemWorkOfficeSuppliesBinding>inflate(inflater, R.layout.item_work_office_supplies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must add the root to a container
        // itself.
        return bind(inflater.inflate(R.layout.item_work_office_supplies, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkOfficeSuppliesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_work_office_supplies_0".equals(view.getTag())) {
            // Rejects any root not inflated from this layout, because the slot casts in the
            // constructor assume its exact structure.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWorkOfficeSuppliesBinding(bindingComponent, view);
    }
}
