/*
 * Holds typed references to the views of a student attendance row and an adapter variable, but
 * binds no data to them. Views are located by id through the static table and the root
 * LinearLayout through its tag, and callers fill the views themselves. setAdapter only stores the
 * adapter, and executeBindings just clears the dirty flags. Static inflate and bind helpers create
 * the binding and reject views whose root tag does not match.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceStudentAdapter;

public class ItemHomeAttendanceSudentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgHeadPortrait;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvSchool;
    /**
     * Only bit 2 from invalidateAll is tested, and only through hasPendingBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private HomeAttendanceStudentAdapter mAdapter;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is left for the
        // root, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_describe, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_position, 5);
        sViewsWithIds.put(R.id.tv_school, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    public ItemHomeAttendanceSudentListBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root plus the seven views listed in the static table.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.imgHeadPortrait = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag((Object) null);
        this.rvList = (RecyclerView) bindings[7];
        this.tvDescribe = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[2];
        this.tvPosition = (TextView) bindings[5];
        this.tvSchool = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's all-ones value with bit 2, so hasPendingBindings reports
            // true until executeBindings clears it.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the adapter variable and other ids return false. A value of any other type
        // fails the cast with ClassCastException.
        if (16 == variableId) {
            this.setAdapter((HomeAttendanceStudentAdapter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable HomeAttendanceStudentAdapter adapter) {
        // Stores the adapter only: no dirty bit is set and no rebind is requested.
        this.mAdapter = adapter;
    }

    @Nullable
    public HomeAttendanceStudentAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Nothing in this layout is bound; only the dirty flags are cleared.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and it adds the row to root
        // only when attachToRoot is true.
        return (ItemHomeAttendanceSudentListBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_attendance_sudent_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and then binds the
        // detached view.
        return bind(inflater.inflate(R.layout.item_home_attendance_sudent_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAttendanceSudentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout has this tag. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_home_attendance_sudent_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemHomeAttendanceSudentListBinding(bindingComponent, view);
        }
    }
}
