/*
 * Holds direct references to the views of the item_tea_study_learning_tasks layout: a root
 * LinearLayout, a FrameLayout and four TextViews. The static inflate and bind methods all lead to
 * the constructor, which finds the views through an id-to-slot table, clears the root tag and
 * marks everything dirty. An adapter can be attached, but executeBindings sets no view content and
 * only clears the pending flags.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.home.newOnlineClass.adapter.TeaLearningTaskAdapter;

public class ItemTeaStudyLearningTasksBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flTasksNum;
    /**
     * Kept only so getAdapter can return it; assigning it does not touch mDirtyFlags or schedule a
     * rebind.
     */
    @Nullable
    private TeaLearningTaskAdapter mAdapter;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTasks;
    @NonNull
    public final TextView tvTasksFinishNum;
    @NonNull
    public final TextView tvTasksName;
    @NonNull
    public final TextView tvTasksUnFinishNum;

    public ItemTeaStudyLearningTasksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The root fills slot 0 and the five id views fill slots 1 to 5, hence an array of 6.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flTasksNum = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTasks = (TextView) bindings[5];
        this.tvTasksFinishNum = (TextView) bindings[2];
        this.tvTasksName = (TextView) bindings[1];
        this.tvTasksUnFinishNum = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tasks_name, 1);
        sViewsWithIds.put(R.id.tv_tasks_finish_num, 2);
        // This id is taken from the base package's R, while the other ids here use the R class
        // imported at the top; both must name views in the same inflated layout.
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.fl_tasks_num, 3);
        sViewsWithIds.put(R.id.tv_tasks_un_finish_num, 4);
        sViewsWithIds.put(R.id.tv_tasks, 5);
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 2, which makes hasPendingBindings true until the next
            // executeBindings.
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
        // Only id 16 maps to the adapter; every other id returns false without changing any state.
        if (16 == variableId) {
            this.setAdapter((TeaLearningTaskAdapter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable TeaLearningTaskAdapter Adapter) {
        // Takes null as well, and getAdapter then returns null.
        this.mAdapter = Adapter;
    }

    @Nullable
    public TeaLearningTaskAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock keeps a concurrent invalidateAll
            // from being lost between the two steps.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and can attach it to root when attachToRoot is true;
        // the cast assumes the layout id is registered to this binding class.
        return (ItemTeaStudyLearningTasksBinding) DataBindingUtil.<ItemTeaStudyLearningTasksBinding>inflate(inflater, R.layout.item_tea_study_learning_tasks, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tea_study_learning_tasks, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeaStudyLearningTasksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so binding a row from another
        // layout fails at once with its actual tag in the message.
        if (!"layout/item_tea_study_learning_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTeaStudyLearningTasksBinding(bindingComponent, view);
        }
    }
}
