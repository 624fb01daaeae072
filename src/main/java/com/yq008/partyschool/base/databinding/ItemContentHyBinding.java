/*
 * Binds one Detail_Bean.Data.ApplyInfo record to ten text views of the item_content_hy layout. The
 * fields used are p_name, de_name, hya_title, cr_name, leader, person, hya_content, hya_p_name,
 * hya_p_tel and hya_remark. The constructor takes the root LinearLayout, those ten views and a
 * time view found by its id out of twelve slots, then queues the first pass. setData stores the
 * record and sets bit 0 of mDirtyFlags. executeBindings swaps the flags for zero under the lock
 * and, when bit 0 or bit 1 was set, copies the ten fields into their views. The public time view
 * is not part of that copy.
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

public class ItemContentHyBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the time view is located by its id. Every other slot is filled from a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id time goes to slot 11, the last of the twelve slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.time, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mPNameView;
    @NonNull
    private final android.widget.TextView mHyaRemarkView;
    @NonNull
    private final android.widget.TextView mDeNameView;
    @NonNull
    private final android.widget.TextView mHyaTitleView;
    @NonNull
    private final android.widget.TextView mCrNameView;
    @NonNull
    private final android.widget.TextView mLeaderView;
    @NonNull
    private final android.widget.TextView mPersonView;
    @NonNull
    private final android.widget.TextView mHyaContentView;
    @NonNull
    private final android.widget.TextView mHyaPNameView;
    @NonNull
    private final android.widget.TextView mHyaPTelView;
    /**
     * This view is public and never written by executeBindings, so its text is whatever the layout
     * or outside code sets.
     */
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private Detail_Bean.Data.ApplyInfo mData;

    /**
     * Bit 0 marks a new record and bit 1 marks a full invalidation. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemContentHyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Twelve slots are used: 0 is the root, 1 to 10 are the bound text views, and 11 is the
        // time view found by id. The hya_remark view sits at slot 10, after the hya_p_tel view at
        // 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPNameView = (android.widget.TextView) bindings[1];
        this.mPNameView.setTag(null);
        this.mHyaRemarkView = (android.widget.TextView) bindings[10];
        this.mHyaRemarkView.setTag(null);
        this.mDeNameView = (android.widget.TextView) bindings[2];
        this.mDeNameView.setTag(null);
        this.mHyaTitleView = (android.widget.TextView) bindings[3];
        this.mHyaTitleView.setTag(null);
        this.mCrNameView = (android.widget.TextView) bindings[4];
        this.mCrNameView.setTag(null);
        this.mLeaderView = (android.widget.TextView) bindings[5];
        this.mLeaderView.setTag(null);
        this.mPersonView = (android.widget.TextView) bindings[6];
        this.mPersonView.setTag(null);
        this.mHyaContentView = (android.widget.TextView) bindings[7];
        this.mHyaContentView.setTag(null);
        this.mHyaPNameView = (android.widget.TextView) bindings[8];
        this.mHyaPNameView.setTag(null);
        this.mHyaPTelView = (android.widget.TextView) bindings[9];
        this.mHyaPTelView.setTag(null);
        // time is not passed to setTag(null), unlike the bound views above, because it was found
        // by id and is not bound.
        this.time = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Queues the first pass. Until setData is called, that pass gives all ten bound views null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. Either bit alone still
        // makes executeBindings rewrite every bound view.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set, from construction or from a setData call until
     * the next executeBindings clears the flags.
     */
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
     * Only id 23 is handled, and any other id returns false. Under id 23, a non-null object of
     * another type fails the cast with a ClassCastException.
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
     * Accepts null, in which case the next pass empties all ten views. The dirty bit is set under
     * the lock, property listeners are notified for id 23, and then requestRebind schedules the
     * pass.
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
        // The flags are read and cleared under the same lock that setData uses. A record set
        // during this pass therefore re-marks the flags and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLeader = null;
        java.lang.String dataHyaRemark = null;
        java.lang.String dataHyaTitle = null;
        java.lang.String dataHyaPTel = null;
        java.lang.String dataPerson = null;
        java.lang.String dataDeName = null;
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataPName = null;
        java.lang.String dataHyaPName = null;
        java.lang.String dataHyaContent = null;
        java.lang.String dataCrName = null;

        // The mask 0x3 accepts a new record (0x1), an invalidation (0x2) or both. A null record
        // skips every read, leaving all ten strings null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.leader
                dataLeader = data.leader;
                // read data.hya_remark
                dataHyaRemark = data.hya_remark;
                // read data.hya_title
                dataHyaTitle = data.hya_title;
                // read data.hya_p_tel
                dataHyaPTel = data.hya_p_tel;
                // read data.person
                dataPerson = data.person;
                // read data.de_name
                dataDeName = data.de_name;
                // read data.p_name
                dataPName = data.p_name;
                // read data.hya_p_name
                dataHyaPName = data.hya_p_name;
                // read data.hya_content
                dataHyaContent = data.hya_content;
                // read data.cr_name
                dataCrName = data.cr_name;
            }
        }
        // Example: setData(r) with no pass pending sets the flags to 0x1, and 0x1 & 0x3 is 1, so
        // every one of the ten views is rewritten from r, not only the fields that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPNameView, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHyaRemarkView, dataHyaRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDeNameView, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHyaTitleView, dataHyaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCrNameView, dataCrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLeaderView, dataLeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPersonView, dataPerson);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHyaContentView, dataHyaContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHyaPNameView, dataHyaPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHyaPTelView, dataHyaPTel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_content_hy into root, attaches it only if attachToRoot is
        // true, and returns this binding type.
        return android.databinding.DataBindingUtil.<ItemContentHyBinding>inflate(inflater, R.layout.item_content_hy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentHyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentHyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.item_content_hy, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentHyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentHyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without the tag layout/item_content_hy_0 fails here with a RuntimeException
        // before the constructor reads any slot.
        if (!"layout/item_content_hy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentHyBinding(bindingComponent, view);
    }
}
