/*
 * Holds one ApplyInfo record and shows five of its strings in the item_content_sw layout. It also
 * exposes one unbound TextView, time, which callers fill themselves. Instances come from the
 * static inflate and bind methods. setData stores the record and sets a dirty bit, and the
 * requested executeBindings pass consumes the bits and writes the texts. mDirtyFlags is the state
 * these methods share, and it only changes while synchronized on the instance.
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
 * Binds one Detail_Bean.Data.ApplyInfo to the item_content_sw layout (incoming document).
 * SWAdapter writes the formatted time into "time".
 */
public class ItemContentSwBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map sends R.id.time to slot 6, so mapBindings also puts that view in the array even
        // though no expression writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 show soa_title, p_name, de_name, soa_content and soa_remark, in
     * that order.
     */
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
    /**
     * Public, and never touched by executeBindings, so text written to it from outside survives
     * every rebind.
     */
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContentSwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: indexes 0 to 5 come from binding tags, and index 6 comes from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Unlike the tagged views, its tag is left alone, since it was found by id rather than by
        // a binding tag.
        this.time = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Gives a first pass even without setData, so the five bound views start with null text
        // until a record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which falls inside the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any uncleared bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id this binding accepts, and the same id is passed to
        // notifyPropertyChanged in setData; other ids return false.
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
            // OR keeps an earlier 0x2 pending, so flags become 0x3 if both are waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Asks for a rebind rather than writing the views now.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so it reports every field change as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a bit set concurrently either lands in
        // this pass or stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataSoaTitle = null;
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        java.lang.String dataSoaContent = null;
        java.lang.String dataSoaRemark = null;

        // 0x1 from setData or 0x2 from invalidateAll both pass the mask; with flags 0x1, 0x1 & 0x3
        // = 1. A null record leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.soa_title
                    dataSoaTitle = data.soa_title;
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.de_name
                    dataDeName = data.de_name;
                    // read data.soa_content
                    dataSoaContent = data.soa_content;
                    // read data.soa_remark
                    dataSoaRemark = data.soa_remark;
                }
        }
        // Writes exactly when the fields were read, and never touches time.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataSoaTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataPName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
            TextViewBindingAdapter.setText(this.mboundView4, dataSoaContent);
            TextViewBindingAdapter.setText(this.mboundView5, dataSoaRemark);
        }
    }

    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_content_sw and returns this binding type.
        return DataBindingUtil.<ItemContentSwBinding>inflate(inflater, R.layout.item_content_sw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentSwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.item_content_sw, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContentSwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentSwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view whose tag is not this exact string, so a view
        // from another layout is never wrapped.
        if (!"layout/item_content_sw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentSwBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
