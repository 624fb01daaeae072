/*
 * Binds one ContentBean onto the item_office_content_yes_no_leave row: header receives radio_text,
 * and the two RadioButtons receive radiotext1 and radiotext2. setData stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings runs after requestRebind, takes and
 * clears both bits under synchronized(this), then writes the three texts. The group radio and
 * btnSure are only looked up; which button is checked and what a tap does are left to code holding
 * this binding.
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
 * Approve or reject a leave: two choices from the ContentBean (children 0 and 2 of radio) and a submit button.
 */
public class ItemOfficeContentYesNoLeaveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // radio and btnSure have ids but no bound text, so they fill slots 4 and 5, after the root
        // at 0 and the bound views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.radio, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.btn_sure, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup radio;
    @NonNull
    public final android.widget.RadioButton rbMan;
    /**
     * rbWoman sits in slot 2 and rbMan in slot 3, so executeBindings gives rbWoman radiotext1 and
     * rbMan radiotext2.
     */
    @NonNull
    public final android.widget.RadioButton rbWoman;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.bean.ContentBean mData;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemOfficeContentYesNoLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 3 are found by their layout tags, which are cleared below, while radio
        // and btnSure come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header = (android.widget.TextView) bindings[1];
        this.header.setTag(null);
        this.rbWoman = (android.widget.RadioButton) bindings[2];
        this.rbWoman.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[3];
        this.rbMan.setTag(null);
        this.radio = (com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup) bindings[4];
        this.btnSure = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Forces a first pass, so header and both buttons are written even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true (flags begin at -1L, then become 0x2) and turns false only once
        // executeBindings has cleared the flags.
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
        // Accepts only id 23, the id setData announces; any other id returns false and changes
        // nothing, and a non-ContentBean value throws ClassCastException.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.bean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.yq.moduleoffice.base.bean.ContentBean Data) {
        // Null is allowed: the next pass writes null text to header, rbWoman and rbMan.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.bean.ContentBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ContentBean fields are not observed, so changes inside the bean show only after setData
        // or invalidateAll.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so a setData arriving mid-pass sets 0x1 again
        // and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRadioText = null;
        java.lang.String dataRadiotext1 = null;
        java.lang.String dataRadiotext2 = null;
        com.yq.moduleoffice.base.bean.ContentBean data = mData;
        // Example: setData(null) right after construction leaves the flags at 0x3; the test
        // passes, the strings stay null, and all three views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataRadioText = data.radio_text;
                dataRadiotext1 = data.radiotext1;
                dataRadiotext2 = data.radiotext2;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.header, dataRadioText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbWoman, dataRadiotext1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbMan, dataRadiotext2);
        }
    }

    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call; attachToRoot decides
        // whether the row is added to root.
        return DataBindingUtil.<ItemOfficeContentYesNoLeaveBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_yes_no_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_yes_no_leave, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentYesNoLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names its tag.
        if (!"layout/item_office_content_yes_no_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentYesNoLeaveBinding(bindingComponent, view);
    }
}
