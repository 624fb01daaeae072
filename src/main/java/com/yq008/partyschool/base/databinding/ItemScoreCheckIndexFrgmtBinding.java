/*
 * Fills a score row from one of two beans: an AddBean shown in the first name/score pair of
 * TextViews, and a SubtractBean shown in the second pair. Each bean has its own setter and dirty
 * bit, 0x1 for itemAdd and 0x2 for itemDeduct, and invalidateAll sets a shared full-pass bit, 0x4.
 * executeBindings tests each pair against its own mask, so setting one bean rewrites only that
 * bean's two views. A full pass rewrites all four views and blanks the pair whose bean is null.
 * All four TextViews are private, so their text changes only through the two variables.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Score item row, bound either to an added-points item (itemAdd) or to a deducted-points item
 * (itemDeduct); each kind has its own name and score views, the unset kind stays empty.
 */
public class ItemScoreCheckIndexFrgmtBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four TextViews carry expressions, so none is found by id alone, and positions 1 to 4
     * come from the mapping order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean mItemAdd;
    @Nullable
    private com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean mItemDeduct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): itemAdd
        flag 1 (0x2L): itemDeduct
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemScoreCheckIndexFrgmtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 and the bound views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Every bound view's tag is cleared after mapping, just like the root's.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is BR.itemAdd, 34 is BR.itemDeduct; any other id is refused.
        if (33 == variableId) {
            // An object of the wrong type throws at the cast; null is accepted and clears that
            // pair of views on the next pass.
            setItemAdd((com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean) variable);
        }
        else if (34 == variableId) {
            setItemDeduct((com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAdd(@Nullable com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean ItemAdd) {
        // Setting itemAdd leaves mItemDeduct as it was, so one binding can hold both beans and
        // show both pairs.
        this.mItemAdd = ItemAdd;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass rewrites views 1 and 2 and leaves views 3
            // and 4 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean getItemAdd() {
        return mItemAdd;
    }

    public void setItemDeduct(@Nullable com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean ItemDeduct) {
        // The deduct bean is stored without touching mItemAdd.
        this.mItemDeduct = ItemDeduct;
        synchronized(this) {
            // Bit 0x2 selects views 3 and 4 only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        // Both setters request a rebind; two calls before the pass still lead to one
        // executeBindings, which handles both bits at once, for example flags 0x3.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean getItemDeduct() {
        return mItemDeduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter that runs during this pass raises
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Both beans are read once, after the flags are cleared, so each block below works on one
        // fixed reference.
        com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.AddBean itemAdd = mItemAdd;
        com.yq008.partyschool.base.databean.stu_score.DataScoreCheck.DataBean.SubtractBean itemDeduct = mItemDeduct;
        // All four strings start as null and keep that value when their bean is null; they are
        // written to the views only when their pair's mask matches.
        java.lang.String itemAddScName = null;
        java.lang.String itemAddStScore = null;
        java.lang.String itemDeductScName = null;
        java.lang.String itemDeductStScore = null;

        // The mask 0x5 is itemAdd's bit 0x1 plus the full-pass bit 0x4. Example: after
        // setItemDeduct alone the flags are 0x2, and 0x2 & 0x5 = 0, so the add bean is not read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemAdd != null) {
                    // read itemAdd.sc_name
                    itemAddScName = itemAdd.sc_name;
                    // read itemAdd.st_score
                    itemAddStScore = itemAdd.st_score;
                }
        }

        // The mask 0x6 combines 0x2 and 0x4. With flags of 0x2, 0x2 & 0x6 = 0x2, so the deduct
        // bean's name and score are read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemDeduct != null) {
                    // read itemDeduct.sc_name
                    itemDeductScName = itemDeduct.sc_name;
                    // read itemDeduct.st_score
                    itemDeductStScore = itemDeduct.st_score;
                }
        }
        // The add pair is written only under the same mask as its read, so views 1 and 2 never
        // receive the null defaults of a skipped read.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemAddScName);
            // st_score is a String and reaches the view unchanged, with no number formatting.
            TextViewBindingAdapter.setText(this.mboundView2, itemAddStScore);
        }
        // After invalidateAll (0x4) both masks match; if mItemDeduct is null, views 3 and 4 are
        // set to null and show nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, itemDeductScName);
            TextViewBindingAdapter.setText(this.mboundView4, itemDeductStScore);
        }
    }

    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScoreCheckIndexFrgmtBinding>inflate(inflater, R.layout.item_score_check_index_frgmt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and must pass the tag test in bind.
        return bind(inflater.inflate(R.layout.item_score_check_index_frgmt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckIndexFrgmtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_score_check_index_frgmt_0".equals(view.getTag())) {
            // A view whose tag an earlier bind has already cleared also fails this test.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests a full pass, so a new binding starts with
        // all four views written once.
        return new ItemScoreCheckIndexFrgmtBinding(bindingComponent, view);
    }
}
