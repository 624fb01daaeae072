/*
 * Holds the views of the tea_homelearnrank layout: a LinearLayout root and a RecyclerView list
 * found by id. The constructor captures both views once through mapBindings and then invalidates.
 * executeBindings only clears the dirty bits, so binding never updates a view. A HomeLearnRankVM
 * can be stored through setVm or setVariable, but it drives no expression here.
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
import com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM;

public class TeaHomelearnrankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list is found by resource id and placed at slot 1. Slot 0 is the tagged root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    public final RecyclerView rvList;
    // variables
    @Nullable
    private HomeLearnRankVM mVm;

    public TeaHomelearnrankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and rvList at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is captured.
        this.boundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. Because executeBindings does nothing but clear flags, this
                // only makes hasPendingBindings report true until that pass runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is vm. Other ids return false without touching state.
        if (42 == variableId) {
            setVm((HomeLearnRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable HomeLearnRankVM Vm) {
        // Only stores the reference: no dirty bit is set, no change is notified and no rebind is
        // requested. getVm returns whatever was stored last, which is null until set.
        this.mVm = Vm;
    }
    @Nullable
    public HomeLearnRankVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. Nothing further is applied, so the pass only
        // clears pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeaHomelearnrankBinding)DataBindingUtil.<TeaHomelearnrankBinding>inflate(inflater, R.layout.tea_homelearnrank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomelearnrankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and left unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.tea_homelearnrank, null, false), bindingComponent);
    }
    @NonNull
    public static TeaHomelearnrankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomelearnrankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag. Anything else, including a null tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/tea_homelearnrank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaHomelearnrankBinding(bindingComponent, view);
    }
}
