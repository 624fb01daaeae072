/*
 * Binds the item_student_home_questionnaire_new_list layout. It maps the root, an arrow image and
 * the title and time text views by slot, and holds a list adapter as its variable. Every inflate
 * and bind path ends in the constructor, which maps the views, tags the root and marks the binding
 * dirty under the instance lock. The adapter is only stored and read back, and executeBindings
 * clears the dirty flags without writing to any view.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class ItemStudentHomeQuestionnaireNewListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the views with ids and slot 0 holds the root, so mapBindings is asked
        // for four entries. The ids come from both the base module's R and the app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrowRight, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_title, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_time, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivArrowRight;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter mAdapter;

    public ItemStudentHomeQuestionnaireNewListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are reserved, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivArrowRight = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped.
        this.mboundView0.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Called last, so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with 0x2, then schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. The cast throws ClassCastException for a value of
        // another type, and any other id returns false.
        if (16 == variableId) {
            setAdapter((com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the adapter for getAdapter only. No dirty bit or rebind follows.
     */
    public void setAdapter(@Nullable com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public com.yq008.partyschool.base.ui.student.home.questionnaire.adapter.HomeQuestionnaireNewListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, which turns hasPendingBindings false. The snapshot is
        // not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component. attachToRoot decides whether
        // the view joins root.
        return (ItemStudentHomeQuestionnaireNewListBinding)DataBindingUtil.<ItemStudentHomeQuestionnaireNewListBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_student_home_questionnaire_new_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_student_home_questionnaire_new_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentHomeQuestionnaireNewListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, raises a RuntimeException that names the tag it
        // found.
        if (!"layout/item_student_home_questionnaire_new_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudentHomeQuestionnaireNewListBinding(bindingComponent, view);
    }
}
