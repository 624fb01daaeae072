/*
 * Gives typed access to the views of a learning task row: the task name text, the finished and
 * unfinished count texts, a FrameLayout and a tasks text. It also holds one variable, a
 * StudyLearningTaskAdapter, which callers can set through setVariable or setAdapter and read back
 * with getAdapter. No layout expression reads the adapter or any view, so setting the adapter
 * never schedules a pass. executeBindings only clears the flags that the constructor and
 * invalidateAll set. The static helpers build instances through DataBindingUtil or through bind,
 * which checks the root tag.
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
 * Learning task row: name, finished count and the progress bar. The adapter variable is
 * only kept for callers, no view binds it.
 */
public class ItemStudentStudyLearningTasksBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the root at 0, six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tasks_name, 1);
        sViewsWithIds.put(R.id.tv_tasks_finish_num, 2);
        sViewsWithIds.put(R.id.fl_tasks_num, 3);
        sViewsWithIds.put(R.id.tv_tasks_un_finish_num, 4);
        sViewsWithIds.put(R.id.tv_tasks, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flTasksNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTasks;
    @NonNull
    public final android.widget.TextView tvTasksFinishNum;
    @NonNull
    public final android.widget.TextView tvTasksName;
    @NonNull
    public final android.widget.TextView tvTasksUnFinishNum;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter mAdapter;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ItemStudentStudyLearningTasksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields: the adapter is a plain field and is not watched for changes.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // flTasksNum must be a FrameLayout and the rest TextViews, or construction fails with
        // ClassCastException.
        this.flTasksNum = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the by-id views are left as they are.
        this.mboundView0.setTag(null);
        this.tvTasks = (android.widget.TextView) bindings[5];
        this.tvTasksFinishNum = (android.widget.TextView) bindings[2];
        this.tvTasksName = (android.widget.TextView) bindings[1];
        this.tvTasksUnFinishNum = (android.widget.TextView) bindings[4];
        // Ties this binding to the root for DataBindingUtil.getBinding.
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
        // Schedules a pass that only resets the flags; the adapter plays no part in it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Setting the adapter sets no bit, so it never makes a pass pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is BR.adapter; any other id is refused.
        if (16 == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is stored as
            // is and still reports true.
            setAdapter((com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter Adapter) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAdapter = Adapter;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.adapter.StudyLearningTaskAdapter getAdapter() {
        // Null until an adapter is set.
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing is routed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; nothing reads the copy afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStudentStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true.
        return DataBindingUtil.<ItemStudentStudyLearningTasksBinding>inflate(inflater, R.layout.item_student_study_learning_tasks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStudentStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.item_student_study_learning_tasks, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStudentStudyLearningTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStudentStudyLearningTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_student_study_learning_tasks_0".equals(view.getTag())) {
            // Roots from another layout, and untagged ones, are refused with the tag they carried.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudentStudyLearningTasksBinding(bindingComponent, view);
    }
}
