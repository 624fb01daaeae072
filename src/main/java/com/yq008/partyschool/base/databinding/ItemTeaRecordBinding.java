/*
 * Connects the item_tea_record layout to code by finding its root LinearLayout, one nested
 * LinearLayout and nine TextViews once and keeping them in fields. Every inflate and bind path
 * ends in the constructor, which maps the views, clears the root tag and calls invalidateAll. An
 * adapter can be stored and read back, but executeBindings only clears the dirty flags, so this
 * class writes nothing into the views it holds.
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
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordAdapter;

public class ItemTeaRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llStatus;
    /**
     * Only stored for getAdapter; setting it marks nothing dirty and requests no rebind.
     */
    @Nullable
    private HomeRecordAdapter mAdapter;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The constructor puts
     * -1 here, but invalidateAll overwrites it with 2 before the constructor returns.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAssess;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvCq;
    @NonNull
    public final TextView tvDiscipline;
    @NonNull
    public final TextView tvHonor;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvTrainTime;

    public ItemTeaRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root and slots 1 to 10 come from the id table in the static block, so the
        // count 11 must stay one more than the highest slot used there.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llStatus = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the layout tag on the root is no longer needed and is cleared; setRootTag
        // then links this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvAssess = (TextView) bindings[8];
        this.tvClassName = (TextView) bindings[1];
        this.tvCq = (TextView) bindings[6];
        this.tvDiscipline = (TextView) bindings[10];
        this.tvHonor = (TextView) bindings[9];
        this.tvPosition = (TextView) bindings[7];
        this.tvStatus = (TextView) bindings[2];
        this.tvTeacherName = (TextView) bindings[5];
        this.tvTrainTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Gives each view id a slot in the array read by the constructor, and each cast there must
        // match the view at its slot; for example, slot 3 must hold R.id.ll_status, which is cast
        // to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_className, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.tv_train_time, 4);
        sViewsWithIds.put(R.id.tv_teacher_name, 5);
        sViewsWithIds.put(R.id.tv_cq, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.tv_assess, 8);
        sViewsWithIds.put(R.id.tv_honor, 9);
        sViewsWithIds.put(R.id.tv_discipline, 10);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2 instead of OR-ing them in, then requests the rebind
            // outside the lock.
            this.mDirtyFlags = 2;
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
        // Only variable id 16 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the value was not taken.
        if (16 == variableId) {
            this.setAdapter((HomeRecordAdapter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable HomeRecordAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public HomeRecordAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and does nothing else, so after a rebind
            // hasPendingBindings returns false and no view has changed.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTeaRecordBinding) DataBindingUtil.<ItemTeaRecordBinding>inflate(inflater, R.layout.item_tea_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeaRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still runs.
        return bind(inflater.inflate(R.layout.item_tea_record, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemTeaRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; a view from another
        // layout, or one with a null tag, throws an exception that quotes the tag it found.
        if (!"layout/item_tea_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTeaRecordBinding(bindingComponent, view);
        }
    }
}
