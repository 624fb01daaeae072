/*
 * Binds the item_office_revise row layout: a header layout and four text views that are exposed as
 * public fields for callers to fill directly. The inflate overloads either go through
 * DataBindingUtil, or inflate the layout and call bind, which checks the root's layout tag before
 * the constructor resolves the views. A Detail_Bean.Data.UpdateRecord can be held through
 * setVariable or setData. No observable field is declared and executeBindings writes nothing to
 * the views; it only clears the dirty bits.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class ItemOfficeReviseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot for each view found by id: 1 for the header layout and 2 to 5 for the text
     * views; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_name, 3);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_time, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_content, 5);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView etContent;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitleName;
    // variables
    @Nullable
    private Detail_Bean.Data.UpdateRecord mData;

    /**
     * No observable field is registered (the superclass receives 0), so no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits of pending work; -1 sets all of them, so hasPendingBindings is true until the first
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; nothing follows, because no view is bound to
        // the data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than adding to them, then asks for a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses; the JVM does not
        // promise that a plain long write is atomic.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 23; other ids return false. A value of another type throws
        // ClassCastException from the cast.
        if (23 == variableId) {
            setData((Detail_Bean.Data.UpdateRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Detail_Bean.Data.UpdateRecord Data) {
        // Keeps the record without marking anything dirty or requesting a rebind.
        this.mData = Data;
    }

    @Nullable
    public Detail_Bean.Data.UpdateRecord getData() {
        return mData;
    }

    @NonNull
    public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeReviseBinding) DataBindingUtil.<ItemOfficeReviseBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_revise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeReviseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind for the tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_revise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeReviseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeReviseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout tag, which also rejects a root whose
        // tag a previous binding cleared.
        if (!"layout/item_office_revise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeReviseBinding(bindingComponent, view);
    }
    public ItemOfficeReviseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots: the root at 0 and slots 1 to 5 from sViewsWithIds; the fields below are
        // cast from those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etContent = (TextView) bindings[5];
        this.llHead = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root had a layout tag to clear; the other views are found by id.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvTitleName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
