/*
 * Connects a common_learning_statistics_act view tree to a LearningStatisticsAct. setAct stores
 * the act, and each binding pass turns it into one shared click listener placed on tvTime and
 * tvCalender. setAct and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock and, if either is set, points the listener at
 * the current act. The listener object is created once and reused across passes; only its target
 * changes. The remaining views are reached through fixed slots for the caller to fill.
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
 * Binds the common_learning_statistics_act layout: the learner header, the month and record buttons
 * (both call LearningStatisticsAct.onClick) and the statistics list.
 */
public class CommonLearningStatisticsActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four views with ids are listed here. tvTime and tvCalender take slots 1 and 2
        // through their binding tags, and the constructor reads all six from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvCalender;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct mAct;
    // listeners
    private CommonLearningStatisticsActBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonLearningStatisticsActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root in 0, tvTime in 1, tvCalender in 2, and the four id-mapped views
        // in 3 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvCalender = (android.widget.TextView) bindings[2];
        // Views that receive bindings (the root, tvCalender and tvTime) have their tags cleared
        // once found; the id-mapped views keep theirs.
        this.tvCalender.setTag(null);
        this.tvDescribe = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 belongs to act. Setting 0x2 alone is enough,
                // because executeBindings tests both bits with the mask 0x3.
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
        // Id 15 is routed to setAct, which marks act dirty; other ids return false.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORs rather than assigns, so a pending full refresh (0x2) is kept alongside the act
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 15 before the rebind is requested.
        notifyPropertyChanged(15);
        // Only asks for a pass. Until that pass runs, the listener on the two views still forwards
        // to the previous act.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAct is read after the flags are cleared. A setAct between the two steps therefore
        // leaves 0x1 set again, and its change gets a second pass.
        com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // Example: after setAct(a) the word is 0x1, and 0x1 & 0x3 is nonzero, so a non-null a
        // yields the cached listener aimed at a. After invalidateAll only 0x2 is set, and the same
        // path runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null act the listener stays null, so the setters below remove clicks from
                // both views.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Same mask as above, so the views change only when the listener was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves both views; a click on either passes the clicked view
            // to the act's onClick.
            this.tvTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvCalender.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct value;
        /**
         * Returns null for a null value, so the caller gets no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.common.ui.learning.LearningStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the exact view that was clicked, so the act can tell tvTime from
            // tvCalender.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Layout params come from root when given, and the view is added to root only if
        // attachToRoot is true.
        return DataBindingUtil.<CommonLearningStatisticsActBinding>inflate(inflater, R.layout.common_learning_statistics_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLearningStatisticsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent params, then applies the tag check in bind().
        return bind(inflater.inflate(R.layout.common_learning_statistics_act, null, false), bindingComponent);
    }
    @NonNull
    public static CommonLearningStatisticsActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLearningStatisticsActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from common_learning_statistics_act, including one with no
        // tag, before the constructor casts seven slots.
        if (!"layout/common_learning_statistics_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonLearningStatisticsActBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
