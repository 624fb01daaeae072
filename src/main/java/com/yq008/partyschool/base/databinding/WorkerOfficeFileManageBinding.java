/*
 * Gives the file-management activity typed access to its views: the radio group, its four
 * RadioButtons and the frame, all found by id with no binding expression. The FileManageAct passed
 * to setAct is returned by getAct but marks nothing dirty, because executeBindings reads no
 * variable and only clears the flags. The constructor's invalidateAll sets 0x1 and requests one
 * pass. After that pass hasPendingBindings is false until invalidateAll is called again. bind
 * accepts only a root that carries this layout's tag.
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
 * File management: the four file kinds and the frame of their fragments; the act variable is
 * only kept.
 */
public class WorkerOfficeFileManageBinding extends ViewDataBinding {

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
        sViewsWithIds.put(R.id.radio, 1);
        sViewsWithIds.put(R.id.rb_gw_file, 2);
        sViewsWithIds.put(R.id.rb_xw_file, 3);
        sViewsWithIds.put(R.id.rb_hy_file, 4);
        sViewsWithIds.put(R.id.rb_leader_plan, 5);
        sViewsWithIds.put(R.id.framelayout, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup radio;
    @NonNull
    public final android.widget.RadioButton rbGwFile;
    @NonNull
    public final android.widget.RadioButton rbHyFile;
    @NonNull
    public final android.widget.RadioButton rbLeaderPlan;
    @NonNull
    public final android.widget.RadioButton rbXwFile;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public WorkerOfficeFileManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.framelayout = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id, not by a tag.
        this.mboundView0.setTag(null);
        this.radio = (android.widget.RadioGroup) bindings[1];
        this.rbGwFile = (android.widget.RadioButton) bindings[2];
        // rbHyFile reads slot 4 and rbXwFile slot 3, so the field order differs from the slot
        // order; match fields to slots by the ids in the table.
        this.rbHyFile = (android.widget.RadioButton) bindings[4];
        this.rbLeaderPlan = (android.widget.RadioButton) bindings[5];
        this.rbXwFile = (android.widget.RadioButton) bindings[3];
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
            setAct((com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct Act) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAct = Act;
    }
    /**
     * Returns the last stored activity, or null before any setAct.
     */
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct getAct() {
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
     * No view to update; the pass only resets the flags under the lock so that hasPendingBindings
     * turns false.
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
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root when
        // asked.
        return DataBindingUtil.<WorkerOfficeFileManageBinding>inflate(inflater, R.layout.worker_office_file_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkerOfficeFileManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.worker_office_file_manage, null, false), bindingComponent);
    }
    @NonNull
    public static WorkerOfficeFileManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkerOfficeFileManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/worker_office_file_manage_0".equals(view.getTag())) {
            // The message includes the tag found, which prints as "null" for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first pass.
        return new WorkerOfficeFileManageBinding(bindingComponent, view);
    }
}
