/*
 * Wraps the inflated fm_state_fragment layout: it holds the root LinearLayout, the view and the
 * RecyclerView found by id. Every static inflate and bind path ends in the constructor, which maps
 * the views into an array, stores this binding on the root and marks everything dirty so one
 * rebind is scheduled. The layout binds no expressions, so executeBindings only clears the dirty
 * flags. The Fm variable is kept only to be read back through getFm.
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
 * The state page: a divider shown when the list is empty and the grid of states.
 */
public class FmStateFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag; each id maps to the array slot
        // mapBindings fills, so view lands in slot 1 and recycler in slot 2, with the root in slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.view, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.view.View view;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.ui.details.sign.fragment.FmState mFm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FmStateFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 is the root plus the two id-mapped views, and it must cover every index
        // placed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings find the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        this.view = (android.view.View) bindings[1];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; while it is set, hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmState Fm) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mFm = Fm;
    }
    @Nullable
    public com.yq.moduleoffice.base.ui.details.sign.fragment.FmState getFm() {
        return mFm;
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a flag raised after this point
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FmStateFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_state_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_state_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FmStateFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStateFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from fm_state_fragment is rejected here rather than mis-cast later;
        // the message shows the tag the view actually had, which may be null.
        if (!"layout/fm_state_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmStateFragmentBinding(bindingComponent, view);
    }
}
