/*
 * Holds one ApplyInfo record and writes three of its strings into the item_content_xb layout. The
 * static inflate and bind methods build an instance whose constructor collects the views and marks
 * everything dirty. setData stores the record, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits, then sets the three texts. mDirtyFlags links these
 * steps and is only changed under the instance lock.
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
 * Binds one Detail_Bean.Data.ApplyInfo to the item_content_xb layout (school office matter).
 */
public class ItemContentXbBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id; all three text views come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 show xba_title, p_name and de_name, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContentXbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root LinearLayout at 0 and the TextViews at 1 to 3, which the casts below
        // depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is no longer needed once the view is found, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the three views start with null text if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value and leaves 0x2, which the 0x3 mask
                // catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is handled; the cast throws ClassCastException for a value that is not an
        // ApplyInfo, and other ids return false.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR, not assignment, so a waiting 0x2 is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules the view update rather than doing it here.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset of the flags happen together under the lock, so a bit set during
        // this pass stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataXbaTitle = null;
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;

        // Either bit triggers the reads: with flags 0x2, 0x2 & 0x3 = 2. A null record leaves all
        // three locals null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.xba_title
                    dataXbaTitle = data.xba_title;
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.de_name
                    dataDeName = data.de_name;
                }
        }
        // Writes exactly when the fields were read; a null record gives null text in all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataXbaTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataPName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
        }
    }

    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_content_xb, attaching to root only if attachToRoot is
        // true.
        return DataBindingUtil.<ItemContentXbBinding>inflate(inflater, R.layout.item_content_xb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentXbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_content_xb, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContentXbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentXbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, or is null, causes a RuntimeException
        // instead of a binding.
        if (!"layout/item_content_xb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentXbBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
