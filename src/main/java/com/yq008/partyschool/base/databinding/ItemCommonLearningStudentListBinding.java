/*
 * Binds one list row layout: the constructor finds the row's views, and a
 * DataLearningStudentList.DataBean item supplies the s_name text for the one bound text view.
 * Setting an item or calling invalidateAll sets bits in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later copies and clears those bits and writes the text only
 * when the item bit or the full-refresh bit is set. The static inflate and bind methods all end in
 * the constructor, and the adapter variable is only stored and read back.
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

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.common.DataLearningStudentList;

public class ItemCommonLearningStudentListBinding extends ViewDataBinding {
    
    /**
     * Null because the layout records no included layouts for mapBindings to resolve.
     */
    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 0 and 1 (the root
        // and the name text view) are not listed here because they are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_num, 3);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_duties, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_unit, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_task, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvDuties;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTask;
    @NonNull
    public final android.widget.TextView tvUnit;
    // variables
    @Nullable
    private DataLearningStudentList.DataBean mItem;
    @Nullable
    private com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter mAdapter;

    public ItemCommonLearningStudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven is the slot count, one more than the highest index used (6); each cast below reads
        // the slot that sViewsWithIds or the layout's binding tags assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked these bound views for mapBindings, so the tag is free for
        // other uses once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDuties = (android.widget.TextView) bindings[4];
        this.tvNum = (android.widget.TextView) bindings[3];
        this.tvTask = (android.widget.TextView) bindings[6];
        this.tvUnit = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Requests a full refresh, so the first pass writes the name text even before any item is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is replaced by 0x4; the
                // text is still rebound because executeBindings tests the mask 0x5, which includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use; any
            // nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 32 goes to setItem and 16 to setAdapter. Any other id returns
        // false to say this layout has no such variable, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItem((DataLearningStudentList.DataBean) variable);
        }
        else if (16 == variableId) {
            setAdapter((com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DataLearningStudentList.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so a pending full refresh (0x4) is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using id 32, the same id that setVariable maps to the item.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public DataLearningStudentList.DataBean getItem() {
        return mItem;
    }

    public void setAdapter(@Nullable com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // it alone redraws nothing.
        this.mAdapter = Adapter;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.learning.adapter.LearningStudentListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field changes are ever
        // tracked and this always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataLearningStudentList.DataBean item = mItem;
        java.lang.String itemSName = null;

        // 0x5 is the item bit (0x1) plus the full-refresh bit (0x4). For example, after only
        // setItem the flags are 0x1, and 0x1 & 0x5 = 0x1 ≠ 0, so s_name is read; a null item
        // leaves itemSName null.
        if (((dirtyFlags & 0x5L) != 0) && (item != null)) {
            // read item.s_name
            itemSName = item.s_name;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs even when the item is null, so the view receives null text and the name is
            // cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSName);
        }
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component to the
        // overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommonLearningStudentListBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_common_learning_student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent supplies layout params for
        // the root; the view then goes through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_common_learning_student_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonLearningStudentListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout marker string; any other view,
        // including one with a null tag, throws RuntimeException.
        if (!"layout/item_common_learning_student_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommonLearningStudentListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
