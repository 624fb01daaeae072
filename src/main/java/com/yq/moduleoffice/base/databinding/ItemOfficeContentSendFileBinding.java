/*
 * Binds one ApplyInfo to the item_office_content_send_file layout. Its p_name, de_name, wja_title
 * and wja_remark go into four tagged text views, and the ll_bm, tv_bm, ll_content and tv_content
 * views are exposed as public fields for outside code to fill. A holder gets the binding through
 * inflate or bind, then hands it data through setData or setVariable with id 23. Each change sets
 * a dirty bit and asks for a rebind. executeBindings later reads and clears those bits under a
 * lock and writes the texts, so the views change only on that pass.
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
 * 文件: one ApplyInfo; the adapter writes or hides the secrecy and content review rows.
 */
public class ItemOfficeContentSendFileBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go into slots 5 to 8 of the array
        // mapBindings returns. Slots 0 to 4 hold the tagged root and text views, which is why the
        // constructor asks for 9 slots.
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_bm, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_bm, 6);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_content, 7);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_content, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llBm;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvBm;
    @NonNull
    public final android.widget.TextView tvContent;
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

    public ItemOfficeContentSendFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tagged views carry layout tag strings that mapBindings uses to find them. They are
        // cleared once found, and setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.llBm = (android.widget.LinearLayout) bindings[5];
        this.tvBm = (android.widget.TextView) bindings[6];
        this.llContent = (android.widget.LinearLayout) bindings[7];
        this.tvContent = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules the first pass, so a new binding fills its views even if setData is never
        // called; each row then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already passes the 0x3 test in
                // executeBindings, so every text view is rewritten from the current mData.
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
        // 23 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast with a ClassCastException.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo Data) {
        // Null is accepted. The next pass then hands null to all four text views.
        this.mData = Data;
        synchronized(this) {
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setData that lands during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        java.lang.String dataWjaTitle = null;
        java.lang.String dataWjaRemark = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        // Either bit triggers the reads. Example: after setData alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the fields are read; after the pass the flags are 0 and hasPendingBindings
        // returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataPName = data.p_name;
                dataDeName = data.de_name;
                dataWjaTitle = data.wja_title;
                dataWjaRemark = data.wja_remark;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataWjaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataWjaRemark);
        }
    }

    @NonNull
    public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficeContentSendFileBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_send_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSendFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_send_file, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentSendFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSendFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must be this layout's tag string. Any other view is refused with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_office_content_send_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentSendFileBinding(bindingComponent, view);
    }
}
