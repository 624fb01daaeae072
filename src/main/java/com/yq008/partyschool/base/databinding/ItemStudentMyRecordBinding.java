/*
 * Gives typed access to the ten views of a training record row: the class name, status text,
 * ll_status layout, train time, teacher, cq, position, assessment, discipline and honor texts.
 * Nothing in the layout carries an expression, so the binding never writes a view; callers set
 * text and visibility through the public fields. Construction maps all views by id into an
 * eleven-slot array, and the dirty flags only record whether a pass is pending. The inflate
 * helpers lead into DataBindingUtil or into bind, which refuses a root without this layout's tag.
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
 * Training record row: the class line with its fold switch, and the folded details.
 */
public class ItemStudentMyRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 10 in the order the ids are listed; the root keeps slot 0, so eleven
        // slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_className, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.ll_status, 3);
        sViewsWithIds.put(R.id.tv_train_time, 4);
        sViewsWithIds.put(R.id.tv_teacher_name, 5);
        sViewsWithIds.put(R.id.tv_cq, 6);
        sViewsWithIds.put(R.id.tv_position, 7);
        sViewsWithIds.put(R.id.tv_assess, 8);
        sViewsWithIds.put(R.id.tv_discipline, 9);
        sViewsWithIds.put(R.id.tv_honor, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAssess;
    @NonNull
    public final android.widget.TextView tvClassName;
    @NonNull
    public final android.widget.TextView tvCq;
    @NonNull
    public final android.widget.TextView tvDiscipline;
    @NonNull
    public final android.widget.TextView tvHonor;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.widget.TextView tvTrainTime;
    // variables
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemStudentMyRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so the base class watches nothing for changes.
        super(bindingComponent, root, 0);
        // 11 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // llStatus is a LinearLayout and every other by-id view is a TextView; a layout whose
        // views differ in type fails here with ClassCastException.
        this.llStatus = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is removed after mapping; the ten by-id views are not touched.
        this.mboundView0.setTag(null);
        this.tvAssess = (android.widget.TextView) bindings[8];
        this.tvClassName = (android.widget.TextView) bindings[1];
        this.tvCq = (android.widget.TextView) bindings[6];
        this.tvDiscipline = (android.widget.TextView) bindings[9];
        this.tvHonor = (android.widget.TextView) bindings[10];
        this.tvPosition = (android.widget.TextView) bindings[7];
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvTeacherName = (android.widget.TextView) bindings[5];
        this.tvTrainTime = (android.widget.TextView) bindings[4];
        // Keeps a link from the root view back to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which here does no more than clear the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag bit remains set, starting with -1L before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The first assignment is overwritten at once: with no variables, every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty: there are no observable fields to route.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps an invalidateAll on another thread from
            // racing this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStudentMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_student_my_record into root, attaching it only if
        // attachToRoot is true.
        return DataBindingUtil.<ItemStudentMyRecordBinding>inflate(inflater, R.layout.item_student_my_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudentMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are ignored; bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.item_student_my_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStudentMyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentMyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_student_my_record_0".equals(view.getTag())) {
            // A mismatched or missing tag throws, naming the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudentMyRecordBinding(bindingComponent, view);
    }
}
