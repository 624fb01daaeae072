/*
 * Binds the fm_process layout: a RelativeLayout root holding a TextView, a RecyclerView and two
 * plain views, all exposed as fields. The static block maps each child id to a slot in the array
 * that mapBindings fills, and the constructor casts every field out of its slot. The optional
 * FmProcess variable is stored but drives no view, so executeBindings only clears the dirty bits.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class FmProcessBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, mapping view ids to slots 1 to 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView reason;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view3;
    
    private com.yq008.partyschool.base.ui.worker.office.detail.FmProcess mFm;
    
    private long mDirtyFlags = -1;
    static {
        // Slot numbers must match the indices the constructor reads, and slot 0 is kept for the
        // root. The recycler id comes from the app's R class, while the other three come from the
        // base module's R.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.reason, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(com.yq008.partyschool.R.id.recycler, 4);
    }
    public FmProcessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, then view1, reason, view3 and recycler at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout marker tag is cleared once it has been matched to this binding.
        this.mboundView0.setTag(null);
        this.reason = (android.widget.TextView) bindings[2];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.view1 = (android.view.View) bindings[1];
        this.view3 = (android.view.View) bindings[3];
        // Attaches this binding to the root view. invalidateAll then sets bit 0x2 and schedules
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 instead of OR-ing it in, so any earlier bits are replaced. The
                // result is non-zero either way, so a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The 64-bit flag is read under the same lock that executeBindings uses to clear it, since
        // Java does not guarantee atomic access to a plain long.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is recognised. Any other id returns false and leaves mFm as it was.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.office.detail.FmProcess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, so the views are
     * unaffected.
     */
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.office.detail.FmProcess Fm) {
        this.mFm = Fm;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.detail.FmProcess getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the bits under the lock. With no expressions bound, that is the
        // whole pass, and hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fm_process into root and returns the binding registered for it;
        // the cast assumes that layout maps to this class.
        return (FmProcessBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and routes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_process, null, false), bindingComponent);
    }
    @NonNull
    public static FmProcessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmProcessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this string, or whose tag is null, throws instead of
        // being wrapped.
        if (!"layout/fm_process_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmProcessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fm
        flag 1 (0x2L): null
    flag mapping end*/
}
