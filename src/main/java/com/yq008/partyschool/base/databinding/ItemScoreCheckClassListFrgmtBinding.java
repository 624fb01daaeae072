/*
 * Binds one DataScoreClassList.DataBean to the item_score_check_class_list_frgmt row. The bean's
 * c_name goes to an internal TextView, while tvNum is only exposed and is never written here.
 * setItem or setVariable stores the bean and flags bit 0x1. executeBindings copies c_name to the
 * view when either that bit or the full-pass bit 0x2 is set. The constructor maps three views, two
 * by position and tvNum by id, then requests the first full pass.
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
 * Class row of the score lists: item.c_name is bound; the adapters set the average or the
 * student count into tv_num.
 */
public class ItemScoreCheckClassListFrgmtBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNum has an id but no expression, so it comes after the bound view and gets slot 2.
        sViewsWithIds.put(R.id.tv_num, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This view is left for the caller to fill; executeBindings never touches it, so text set on
     * it survives every pass.
     */
    @NonNull
    public final android.widget.TextView tvNum;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean mItem;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemScoreCheckClassListFrgmtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, the bound view at 1, then the view known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only views that carry expressions, plus the root, have their tags cleared; tvNum keeps
        // its own.
        this.mboundView1.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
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
        // 32 is BR.item; any other id is refused.
        if (32 == variableId) {
            // Null is accepted and blanks the name on the next pass; an object of another class
            // throws ClassCastException at the cast.
            setItem((com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean Item) {
        // The bean is stored before its flag is raised, so the pass that follows reads this bean.
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps an earlier full-pass request: 0x2 followed by setItem gives 0x3, and one
            // executeBindings serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the pass runs, so for a moment they may see the new item while
        // the view still shows the old name.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean getItem() {
        return mItem;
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
            // Taking and zeroing the flags together means a setItem that arrives during this pass
            // raises 0x1 again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the null test and the field read below use the
        // same object.
        com.yq008.partyschool.base.databean.work_score.DataScoreClassList.DataBean item = mItem;
        java.lang.String itemCName = null;

        // Under the mask 0x3, both 0x1 (a new item) and 0x2 (a full pass) lead to a read; flags of
        // 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, itemCName stays null and the view is cleared.
                if (item != null) {
                    // read item.c_name
                    itemCName = item.c_name;
                }
        }
        // The view is written under the same mask as the read, so it only receives a value
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemCName);
        }
    }

    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemScoreCheckClassListFrgmtBinding>inflate(inflater, R.layout.item_score_check_class_list_frgmt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and its tag is then verified by bind.
        return bind(inflater.inflate(R.layout.item_score_check_class_list_frgmt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemScoreCheckClassListFrgmtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_score_check_class_list_frgmt_0".equals(view.getTag())) {
            // A root that was already bound has had its tag cleared, so it ends up here as well.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreCheckClassListFrgmtBinding(bindingComponent, view);
    }
}
