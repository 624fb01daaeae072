/*
 * Binds one person entry of a document's viewable list to a row that shows only that person's
 * name. setItem stores a ViewableBean, marks dirty bit 1 and requests a rebind, and
 * executeBindings then copies p_name into the single TextView. Static inflate and bind helpers
 * create the binding and reject views whose root tag is not this layout's.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

public class ItemDocumentPreviewPersonListFrgmtBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views in this layout are bound ones, and they are found through their tags
     * rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 marks a changed item and bit 2 a full rebind; both are covered by mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private DataDocumentApprovalList.DataBean.ViewableBean mItem;

    public ItemDocumentPreviewPersonListFrgmtBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: index 0 is the root FrameLayout and index 1 is the name TextView.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still satisfies mask 3, so the first pass after construction sets the
            // name text.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, and again after each setItem.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 is the item variable. Any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            this.setItem((DataDocumentApprovalList.DataBean.ViewableBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable DataDocumentApprovalList.DataBean.ViewableBean item) {
        this.mItem = item;
        synchronized (this) {
            // Only records the change here, and the TextView is not touched until executeBindings
            // runs.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public DataDocumentApprovalList.DataBean.ViewableBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem that arrives during a pass sets a
            // new bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DataDocumentApprovalList.DataBean.ViewableBean item = this.mItem;
        String itemPName = null;
        // Mask 3 covers both an item change and a full rebind. With a null item the name stays
        // null, and that null is what is handed to setText.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                itemPName = item.p_name;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemPName);
        }

    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding cast to this type, and it
        // attaches the row to root only when attachToRoot is true.
        return (ItemDocumentPreviewPersonListFrgmtBinding) DataBindingUtil.inflate(inflater, R.layout.item_document_preview_person_list_frgmt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_document_preview_person_list_frgmt, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentPreviewPersonListFrgmtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, or null, fails with a RuntimeException that shows the
        // tag it found.
        if (!"layout/item_document_preview_person_list_frgmt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDocumentPreviewPersonListFrgmtBinding(bindingComponent, view);
        }
    }
}
