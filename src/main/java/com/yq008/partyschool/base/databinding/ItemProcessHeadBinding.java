/*
 * Shows three text fields of a Detail_Bean.Data.ReceiptBase record in the item_process_head
 * layout: p_name goes to mboundView2, de_name to mboundView3, and rec_content to reason. Callers
 * get the binding through inflate or bind and pass the record to setData, or to setVariable with
 * id 23. The base class later calls executeBindings, which takes and clears mDirtyFlags under the
 * lock and, if bit 1 or 2 was set, writes all three texts together. state and view3 are exposed
 * for the caller to handle directly.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class ItemProcessHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only state and view3 are found by id; slots 0 to 3 hold the root and the three bound
        // TextViews, with reason at slot 1.
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.view3, 5);
    }

    /**
     * Value 1 marks a new record and value 2 marks a full redraw; -1 sets every bit until the
     * constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Detail_Bean.Data.ReceiptBase mData;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView state;
    @NonNull
    public final View view3;

    public ItemProcessHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are the bound TextViews, and 4 and 5 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.reason = (TextView) bindings[1];
        // reason is both public and data-bound, so its tag is cleared like the private bound
        // views.
        this.reason.setTag(null);
        this.state = (TextView) bindings[4];
        this.view3 = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, but the mask-3 test still passes, so every
            // text is rewritten.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for id 23, after handing the value to setData; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 23:
                setData((Detail_Bean.Data.ReceiptBase) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Sets bit 1, notifies listeners of property 23, and schedules a pass; the texts change only
     * when executeBindings runs.
     */
    public void setData(@Nullable Detail_Bean.Data.ReceiptBase Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Detail_Bean.Data.ReceiptBase getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: right after construction the flags are 2, and with no record all three views get
     * null text. After setData they are 3, and each view gets its field, even if only one field
     * differs.
     */
    protected void executeBindings() {
        String dataDeName;
        String dataPName;
        String dataRecContent;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Detail_Bean.Data.ReceiptBase data = this.mData;
        // A clear mask or a null record leaves all three strings null, so a null record blanks the
        // views when the mask is set.
        if ((dirtyFlags & 3) == 0 || data == null) {
            dataDeName = null;
            dataPName = null;
            dataRecContent = null;
        } else {
            dataDeName = data.de_name;
            dataPName = data.p_name;
            dataRecContent = data.rec_content;
        }
        // One mask test covers all three writes, since they all depend only on mData.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataPName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
            TextViewBindingAdapter.setText(this.reason, dataRecContent);
        }
    }

    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemProcessHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_process_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then relies on bind to check the layout
        // tag.
        return bind(inflater.inflate(R.layout.item_process_head, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProcessHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProcessHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is wrapped; any other tag throws
        // RuntimeException.
        if ("layout/item_process_head_0".equals(view.getTag())) {
            return new ItemProcessHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
