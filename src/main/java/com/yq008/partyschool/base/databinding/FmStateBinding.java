/*
 * Binds the fm_state layout, a RelativeLayout root holding a plain view and a RecyclerView, and
 * exposes both children as public fields. The static block maps their ids to slots 1 and 2 of the
 * array that mapBindings fills, and the constructor casts the fields out of those slots. An
 * optional FmState variable is only stored, so a rebind does nothing beyond clearing the dirty
 * bits.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

public class FmStateBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, mapping the two child ids to slots 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @Nullable
    public final android.view.View view;
    
    private com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState mFm;
    
    private long mDirtyFlags = -1;
    static {
        // Both ids come from the app's R class imported above, and the slot numbers must match the
        // indices the constructor reads.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public FmStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, view 1, recycler 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout marker tag is cleared once it has been matched to this binding.
        this.mboundView0.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.view = (android.view.View) bindings[1];
        setRootTag(root);
        // Attaches this binding to the root, then invalidateAll replaces the initial -1 with 0x2
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidation bit. Assigning it overwrites any earlier bits and
                // still leaves a non-zero, pending value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The bits are read under the same lock that executeBindings clears them with, because a
        // plain long read is not guaranteed atomic.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is accepted. Other ids return false and change nothing.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the variable without marking it dirty or requesting a rebind.
     */
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState Fm) {
        this.mFm = Fm;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.sign.FmState getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the bits under the lock. No view reads the variable, so nothing
        // else follows, and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FmStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmStateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then calls bind so the root's tag is
        // verified.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_state, null, false), bindingComponent);
    }
    @NonNull
    public static FmStateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, throws a RuntimeException that
        // reports the tag it found.
        if (!"layout/fm_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fm
        flag 1 (0x2L): null
    flag mapping end*/
}
