/*
 * Binds the fm_person_list layout, whose root is a LinearLayout, to an optional FmPerson_List
 * variable. Each static inflate and bind path ends in the constructor, which maps the root,
 * attaches this binding to it and schedules a first rebind. The variable is only stored and read
 * back; no view depends on it, so a rebind just consumes the dirty bits.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FmPersonListBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-mapped children, so mapBindings fills only slot 0, the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    
    private com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List mFm;
    
    /**
     * Dirty bits: 0x1 stands for the variable and 0x2 for a full invalidation. The value starts at
     * -1, all bits set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public FmPersonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is requested, index 0, which receives the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marker tag is cleared once the root has been matched to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only variable id 24 is accepted. Any other id returns false and leaves mFm untouched, so
     * callers can tell whether this layout declares the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, so
     * hasPendingBindings is not affected by this call.
     */
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List Fm) {
        this.mFm = Fm;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.FmPerson_List getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. There are no bound expressions to run, so
        // afterward hasPendingBindings reports false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fm_person_list into root and returns the binding registered for
        // that layout; the cast relies on that layout mapping to this class.
        return (FmPersonListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_person_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmPersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root's tag is
        // checked before the binding is built.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_person_list, null, false), bindingComponent);
    }
    @NonNull
    public static FmPersonListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmPersonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with no tag at all, throws here before any
        // binding is created.
        if (!"layout/fm_person_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmPersonListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fm
        flag 1 (0x2L): null
    flag mapping end*/
}
