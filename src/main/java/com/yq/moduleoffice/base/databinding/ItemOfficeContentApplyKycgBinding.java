/*
 * Shows one ApplyInfo record in the item_office_content_apply_kycg layout: six TextViews take
 * p_name, de_name and four kycga_ fields, while kycgaCgTime is reached by id and never written
 * here. setData, or setVariable with id 23, stores the record, raises the data flag and requests a
 * rebind. executeBindings later takes the flags, reads the fields once and writes all six texts,
 * and a null record blanks them. Construction ends with invalidateAll, so the first pass writes
 * the texts even if no record was ever set.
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
 * 科研成果登记: one ApplyInfo; the adapter writes the result time into kycga_cg_time.
 */
public class ItemOfficeContentApplyKycgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only kycga_cg_time is found by id, at slot 7; slots 1 to 6 are the expression views
        // found by their binding tags.
        sViewsWithIds.put(com.yq008.partyschool.R.id.kycga_cg_time, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView kycgaCgTime;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOfficeContentApplyKycgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, six bound TextViews and kycgaCgTime.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's binding tag is cleared once mapping has found it, leaving the tag free
        // for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // kycgaCgTime was found by id, not by tag, so it has no tag to clear.
        this.kycgaCgTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two flag bits are used: 0x1 means the record changed and 0x2 means rebind
                // everything; invalidateAll uses 0x2 so it works even with no record set.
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
        // Variable id 23 is the only one accepted, and the object is cast without a check, so a
        // value of another type throws ClassCastException.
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
            // Setting the record's bit under the lock keeps it from racing with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are told first, and then a rebind is requested so the texts
        // catch up on the next frame.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo getData() {
        return mData;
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
            mDirtyFlags = 0;
        }
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        java.lang.String dataKycgaTitle = null;
        java.lang.String dataKycgaCateName = null;
        java.lang.String dataKycgaLevelName = null;
        java.lang.String dataKycgaIntroduction = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        // The mask 0x3 covers both bits. For example, construction leaves 0x2, and setData before
        // the first pass makes it 0x3; 0x3 & 0x3 is nonzero, so the fields are read once, the
        // texts written once, and the flags are already back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves every local at null, which clears all six texts rather than
            // keeping the previous row's values.
            if (data != null) {
                dataPName = data.p_name;
                dataDeName = data.de_name;
                dataKycgaTitle = data.kycga_title;
                dataKycgaCateName = data.kycga_cate_name;
                dataKycgaLevelName = data.kycga_level_name;
                dataKycgaIntroduction = data.kycga_introduction;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a TextView alone when its text is unchanged,
            // so rebinding the same record does not re-layout the row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataKycgaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataKycgaCateName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataKycgaLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataKycgaIntroduction);
        }
    }

    @NonNull
    public static ItemOfficeContentApplyKycgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentApplyKycgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeContentApplyKycgBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_apply_kycg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentApplyKycgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentApplyKycgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes through the tag check in bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_apply_kycg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentApplyKycgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentApplyKycgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag does not name this layout, showing the actual tag, which may
        // be null.
        if (!"layout/item_office_content_apply_kycg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentApplyKycgBinding(bindingComponent, view);
    }
}
