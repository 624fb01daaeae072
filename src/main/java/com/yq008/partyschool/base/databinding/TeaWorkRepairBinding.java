/*
 * Gives the repair screen typed access to its views: the three tab TextViews, vLine and the
 * flRepair frame, none of which has a binding expression. Nothing in the layout is bound, so the
 * activity stored by setAct or setVariable is returned by getAct but never read by
 * executeBindings. The flag cycle still runs. The constructor's invalidateAll sets 0x1 and
 * requests a pass, and executeBindings only clears the flags, after which hasPendingBindings
 * reports false. bind accepts only a root that carries this layout's tag.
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
 * Repair screen: the mine/application/notice tabs (v_line holds the notice tab's place while it
 * is hidden) and the fragment frame; the act variable is only kept.
 */
public class TeaWorkRepairBinding extends ViewDataBinding {

    /**
     * No included layouts, so no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the views reached by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes are the ones the constructor reads; changing one here means changing the
        // matching cast there.
        sViewsWithIds.put(R.id.tv_repair_mine, 1);
        sViewsWithIds.put(R.id.tv_repair_application, 2);
        sViewsWithIds.put(R.id.tv_repair_notice, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.fl_repair, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flRepair;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvRepairApplication;
    @NonNull
    public final android.widget.TextView tvRepairMine;
    @NonNull
    public final android.widget.TextView tvRepairNotice;
    @NonNull
    public final android.view.View vLine;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public TeaWorkRepairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flRepair = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id, not by a tag.
        this.mboundView0.setTag(null);
        this.tvRepairApplication = (android.widget.TextView) bindings[2];
        this.tvRepairMine = (android.widget.TextView) bindings[1];
        this.tvRepairNotice = (android.widget.TextView) bindings[3];
        this.vLine = (android.view.View) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, since no bit belongs to the act variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass; setAct sets no bit, so it never makes this true
     * again.
     */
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
     * For the accepted id, a non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct Act) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAct = Act;
    }
    /**
     * Returns the last stored activity, or null before any setAct.
     */
    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct getAct() {
        return mAct;
    }

    /**
     * No observable fields, so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There is no view to update; the pass only resets the flags under the lock so that
     * hasPendingBindings turns false.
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
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root when
        // asked.
        return DataBindingUtil.<TeaWorkRepairBinding>inflate(inflater, R.layout.tea_work_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.tea_work_repair, null, false), bindingComponent);
    }
    @NonNull
    public static TeaWorkRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_work_repair_0".equals(view.getTag())) {
            // The message includes the tag found, which prints as "null" for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first pass.
        return new TeaWorkRepairBinding(bindingComponent, view);
    }
}
