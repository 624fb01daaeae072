/*
 * Binds one Detail_Bean.Data.ApplyInfo record to four text views of the item_content_gw layout,
 * filled from p_name, de_name, gwa_title and gwa_remark. The constructor takes the root
 * LinearLayout and those four views from five slots and queues a first pass with invalidateAll.
 * setData stores the record and sets bit 0 of mDirtyFlags. executeBindings reads and clears the
 * flags under the lock and rewrites all four views when bit 0 or bit 1 was set. The static inflate
 * and bind methods build instances, and bind checks the root's tag first.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class ItemContentGwBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, and sViewsWithIds is null, so mapBindings locates every
     * slot from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * None of the views is public. Their text comes from executeBindings, which writes every one
     * of them on each pass that runs.
     */
    @NonNull
    private final android.widget.TextView mPNameView;
    @NonNull
    private final android.widget.TextView mDeNameView;
    @NonNull
    private final android.widget.TextView mGwaTitleView;
    @NonNull
    private final android.widget.TextView mGwaRemarkView;
    // variables
    @Nullable
    private Detail_Bean.Data.ApplyInfo mData;

    /**
     * Starts with every bit set, but the invalidateAll call in the constructor replaces the value
     * with 0x2, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemContentGwBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With zero observed fields there is never a field change to react to, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The five slots are: 0 the root, 1 the p_name view, 2 the de_name view, 3 the gwa_title
        // view and 4 the gwa_remark view. Each view's tag is set to null once it is stored.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPNameView = (android.widget.TextView) bindings[1];
        this.mPNameView.setTag(null);
        this.mDeNameView = (android.widget.TextView) bindings[2];
        this.mDeNameView.setTag(null);
        this.mGwaTitleView = (android.widget.TextView) bindings[3];
        this.mGwaTitleView.setTag(null);
        this.mGwaRemarkView = (android.widget.TextView) bindings[4];
        this.mGwaRemarkView.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. The outcome is the
        // same, because the 0x3 mask in executeBindings treats either bit as a full rebind.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 23 returns false. Under id 23, a non-null object that is not an ApplyInfo
     * throws a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((Detail_Bean.Data.ApplyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null record is allowed. The next pass then sets all four views to null text, which a
     * TextView shows as empty.
     */
    public void setData(@Nullable Detail_Bean.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means that a setData arriving
        // mid-pass marks the flags again and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGwaRemark = null;
        java.lang.String dataDeName = null;
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataPName = null;
        java.lang.String dataGwaTitle = null;

        // Either bit in 0x3 leads here. For a null record the reads are skipped, so all four
        // strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.gwa_remark
                dataGwaRemark = data.gwa_remark;
                // read data.de_name
                dataDeName = data.de_name;
                // read data.p_name
                dataPName = data.p_name;
                // read data.gwa_title
                dataGwaTitle = data.gwa_title;
            }
        }
        // Example: after construction the flags are 0x2, and setData(r) raises them to 0x3. Since
        // 0x3 & 0x3 is nonzero, all four views get r's fields in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPNameView, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDeNameView, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGwaTitleView, dataGwaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mGwaRemarkView, dataGwaRemark);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemContentGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_content_gw into root, attaches it only when attachToRoot
        // is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ItemContentGwBinding>inflate(inflater, R.layout.item_content_gw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentGwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentGwBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind, so the same tag check
        // runs.
        return bind(inflater.inflate(R.layout.item_content_gw, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentGwBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentGwBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root view whose tag is not layout/item_content_gw_0 is rejected with a
        // RuntimeException before the constructor casts any slot.
        if (!"layout/item_content_gw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentGwBinding(bindingComponent, view);
    }
}
