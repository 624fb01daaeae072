/*
 * Shows one DetailBean as name and code in the two text views of the item_khjd_detail_foot row,
 * with the same fields and flow as the body row but built from its own layout. Calling setData
 * records the bean, raises bit 0x1 and asks for a deferred rebind. The executeBindings pass then
 * copies the strings when bit 0x1 or the invalidate bit 0x2 is set. Access to mDirtyFlags is
 * locked on this binding, and bind refuses any root not tagged for this layout.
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
 * Binds a DetailBean to the item_khjd_detail_foot layout: the last sub-item of a subject, closed by a
 * divider.
 */
public class ItemKhjdDetailFootBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here is reached through binding tags; none is kept by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKhjdDetailFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps three slots: the root at 0, the name view at 1 and the code view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapping has located the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Until data arrives, the initial invalidate pass binds null, so both text views are
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; together with the 0x3 test in executeBindings, this forces
                // a full rewrite.
                mDirtyFlags = 0x2L;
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
        // Variable id 23 goes to setData; anything else is refused with false, and a bean of
        // another type fails the cast.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit tells the next pass to reread name and code from mData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The update is deferred; the views still show old text until the pending pass runs.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setData arriving during the pass sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.khjd.bean.DetailBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If no bean is set, both strings stay null and the two views are emptied.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.code
                    dataCode = data.code;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // name is written to slot 1 and code to slot 2, the same mapping as the body row.
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            TextViewBindingAdapter.setText(this.mboundView2, dataCode);
        }
    }

    @NonNull
    public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_khjd_detail_foot through DataBindingUtil into an optional parent.
        return DataBindingUtil.<ItemKhjdDetailFootBinding>inflate(inflater, R.layout.item_khjd_detail_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKhjdDetailFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_khjd_detail_foot, null, false), bindingComponent);
    }
    @NonNull
    public static ItemKhjdDetailFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKhjdDetailFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, such as the body row with its
        // "layout/item_khjd_detail_body_0" tag, fails here with a RuntimeException.
        if (!"layout/item_khjd_detail_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKhjdDetailFootBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
