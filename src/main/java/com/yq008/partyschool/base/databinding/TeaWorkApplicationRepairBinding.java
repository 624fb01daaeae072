/*
 * Binds the tea_work_application_repair layout, whose root is a LinearLayout, and holds a
 * WorkApplicationRepairAct variable without wiring it to any view. The constructor captures the
 * root and schedules a first pass. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after it. The static inflate and bind methods create instances,
 * and bind checks the root view's tag first.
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
import android.widget.LinearLayout;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.work.WorkApplicationRepairAct;

public class TeaWorkApplicationRepairBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WorkApplicationRepairAct mWorkApplicationRepairAct;
    private long mDirtyFlags = -1L;

    public TeaWorkApplicationRepairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot holds only the root view, which is why sViewsWithIds is null: no view is
        // looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit ever set here, because setWorkApplicationRepairAct sets none.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the only variable id accepted; other ids return false, and a value of the wrong
        // type for 14 throws ClassCastException.
        if (14 == variableId) {
            this.setWorkApplicationRepairAct((WorkApplicationRepairAct)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWorkApplicationRepairAct(@Nullable WorkApplicationRepairAct WorkApplicationRepairAct) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // never reads it; callers get it back through the getter.
        this.mWorkApplicationRepairAct = WorkApplicationRepairAct;
    }

    @Nullable
    public WorkApplicationRepairAct getWorkApplicationRepairAct() {
        return this.mWorkApplicationRepairAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Clears the flags under the lock; no view is updated.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeaWorkApplicationRepairBinding)DataBindingUtil.inflate(inflater, R.layout.tea_work_application_repair, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.tea_work_application_repair, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkApplicationRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's binding tag, including a null tag, throws with the
        // tag found.
        if (!"layout/tea_work_application_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TeaWorkApplicationRepairBinding(bindingComponent, view);
        }
    }
}
