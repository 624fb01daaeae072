/*
 * Wraps a layout whose root is a single frame, exposed as framelayout so that a caller can place
 * other content, such as a fragment, inside it. The constructor maps a one-slot array holding only
 * the root and schedules one binding pass. No variables or observed fields exist, so that pass
 * just clears the pending flag. Every static inflate and bind method reaches the constructor,
 * either directly through bind or through DataBindingUtil.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Binds the contacts_send_smslist layout: the frame that holds ContactsSendSMSListFragment.
 */
public class ContactsSendSmslistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is tracked by id alone, so the root is the only entry that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout framelayout;
    // variables
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactsSendSmslistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.framelayout = (android.widget.FrameLayout) bindings[0];
        // The root's marker tag is dropped once it is mapped; a later bind on this same view
        // therefore fails its tag check.
        this.framelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag 0x1 and schedules a pass; repeated calls before that pass only set the
     * same bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    /**
     * No observable objects are registered, so no field change can trigger a rebind, and false is
     * always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated frame is added to root; in either case the binding,
        // not the view, is returned.
        return DataBindingUtil.<ContactsSendSmslistBinding>inflate(inflater, R.layout.contacts_send_smslist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsSendSmslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.contacts_send_smslist, null, false), bindingComponent);
    }
    @NonNull
    public static ContactsSendSmslistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactsSendSmslistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout, so the root of a different layout is rejected even
        // if its structure matches.
        if (!"layout/contacts_send_smslist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactsSendSmslistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
