/*
 * Binds one row view of approved documents to a DataDocumentPreview.DataBean.OtherBean item,
 * filling three TextViews with the item's p_name, its ofa_time wrapped in the approval_time string
 * resource, and its ofa_advice. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and pushes item values into the views. The static
 * inflate and bind methods build the binding from the item_home_document_approvaled_list layout,
 * and bind checks the root view's tag before wrapping it.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

public class ItemHomeDocumentApprovaledListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private DataDocumentPreview.DataBean.OtherBean mItem;
    @Nullable
    private boolean mIsPreview;
    /**
     * Change bits: 0x1 means the item changed, 0x4 means everything must be rebound. The start
     * value of -1 sets every bit, so the first pass refreshes all views.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDocumentApprovaledListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the four bound views by slot: index 0 is the root FrameLayout and indices 1 to
        // 3 are the TextViews. No include or id map is passed, since both static tables are null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's binding tag is cleared once its slot is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Marks all bindings stale so the first executeBindings pass fills every view, even before
        // any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4L rather than OR-ing replaces the bits, and 4 on its own passes the 0x5
            // mask in executeBindings.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for the next executeBindings pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 32 maps to the item and id 30 maps to isPreview; any other id leaves the
        // binding unchanged and returns false. A value of the wrong type throws
        // ClassCastException.
        if (32 == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean) variable);
        } else if (30 == variableId) {
            // The Boolean is unboxed to call setIsPreview(boolean), so passing null here throws
            // NullPointerException.
            setIsPreview((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean item) {
        this.mItem = item;
        synchronized (this) {
            // Sets only the item bit, so executeBindings re-reads the item fields;
            // notifyPropertyChanged then tells listeners about property 32.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean getItem() {
        return mItem;
    }

    public void setIsPreview(boolean isPreview) {
        // Only stores the flag: no change bit is set and no rebind is requested, and
        // executeBindings never reads mIsPreview.
        this.mIsPreview = isPreview;
    }

    public boolean getIsPreview() {
        return mIsPreview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the super call passes 0 local
        // fields), so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore marks its change for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOfaAdvice = null;
        java.lang.String itemOfaTime = null;
        java.lang.String itemPName = null;
        java.lang.String mboundView2AndroidStringApprovalTimeItemOfaTime = null;
        com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean.OtherBean item = mItem;

        // Mask 0x5 passes when the item changed or everything is invalid. With a null item all
        // three strings stay null, and approval_time is formatted with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.ofa_advice
                itemOfaAdvice = item.ofa_advice;
                // read item.ofa_time
                itemOfaTime = item.ofa_time;
                // read item.p_name
                itemPName = item.p_name;
            }


            // read @string/approval_time(item.ofa_time)
            mboundView2AndroidStringApprovalTimeItemOfaTime = mboundView2.getResources().getString(R.string.approval_time, itemOfaTime);
        }
        // Uses the same mask as the read step, so views are only written when their values were
        // just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringApprovalTimeItemOfaTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOfaAdvice);
        }
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeDocumentApprovaledListBinding) DataBindingUtil.<ItemHomeDocumentApprovaledListBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_home_document_approvaled_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_home_document_approvaled_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentApprovaledListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/item_home_document_approvaled_list_0". Any
        // other view, or a view with a null tag, is rejected with a RuntimeException that shows
        // the actual tag.
        if (!"layout/item_home_document_approvaled_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeDocumentApprovaledListBinding(bindingComponent, view);
    }
}
