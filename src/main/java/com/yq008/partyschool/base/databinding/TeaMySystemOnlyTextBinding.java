/*
 * Holds the root LinearLayout and the RecyclerView of the tea_my_system_only_text layout and
 * exposes the list for other code to fill. No view carries a binding expression, so
 * executeBindings only clears the dirty bits. The vm variable is simply stored and returned. Bit
 * 0x2 is the full-refresh bit set on construction.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM;

@SuppressWarnings("unchecked")
public class TeaMySystemOnlyTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression and is found by its id in slot 1; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvList;
    // variables
    @Nullable
    private MySystemOnlyTextVM mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observable local fields, so nothing registers for change notices, and maps 2 slots.
     * The root's lookup tag is cleared after mapping.
     */
    public TeaMySystemOnlyTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x2; with no bindings to run, the following pass just clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 42 is accepted and routed to setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setVm((MySystemOnlyTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without dirtying or rebinding; no binding reads it.
     */
    public void setVm(@Nullable MySystemOnlyTextVM Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public MySystemOnlyTextVM getVm() {
        return mVm;
    }

    /**
     * No local fields are observed, so this always returns false and no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock. There are no views to update, so the
     * pass only makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attached to root, and build this
        // binding.
        return (TeaMySystemOnlyTextBinding)DataBindingUtil.<TeaMySystemOnlyTextBinding>inflate(inflater, R.layout.tea_my_system_only_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tea_my_system_only_text, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySystemOnlyTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag marks it as this layout's root.
        if (!"layout/tea_my_system_only_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMySystemOnlyTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
