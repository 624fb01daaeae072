/*
 * Holds the views of a grid-item layout, an image and two text views, as public fields that other
 * code writes to directly. All factory methods end in the constructor, which maps the tree once
 * into a four-slot array and caches the children by index. A StudyOnlineClassGridAdapter can be
 * stored through setAdapter or setVariable with id 16. No executeBindings pass touches the views,
 * so the item's content comes entirely from code using ivPer, tvPlayState and tvTitle.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyOnlineClassGridAdapter;

public class ItemStudyOnlineClassGridBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each child id: ivPer 1, tvPlayState 2, tvTitle 3, with the
     * root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvPlayState;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read only through getAdapter; storing it schedules no rebind.
     */
    @Nullable
    private StudyOnlineClassGridAdapter mAdapter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_per, 1);
        sViewsWithIds.put(R.id.tv_play_state, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemStudyOnlineClassGridBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped children, matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPer = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvPlayState = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright, so any earlier pending bits are dropped.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No setter here sets a bit, so this turns false only once executeBindings has cleared
            // the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any id other than 16 returns false so the caller knows the variable does not belong to
        // this layout; a value of another type fails at the cast.
        if (16 == variableId) {
            this.setAdapter((StudyOnlineClassGridAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable final StudyOnlineClassGridAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public StudyOnlineClassGridAdapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Zero observable slots were reserved in the constructor, so no change notification
        // arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; the pass then ends without writing any view.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ItemStudyOnlineClassGridBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which builds this binding from
        // the inflated root.
        return DataBindingUtil.<ItemStudyOnlineClassGridBinding>inflate(inflater, R.layout.item_study_online_class_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull final LayoutInflater inflater) {
        return ItemStudyOnlineClassGridBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root is not attached, and the result passes through bind's
        // tag check.
        return ItemStudyOnlineClassGridBinding.bind(inflater.inflate(R.layout.item_study_online_class_grid, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding bind(@NonNull final View view) {
        return ItemStudyOnlineClassGridBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyOnlineClassGridBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag string is accepted; anything else throws before
        // the constructor casts children by index.
        if (!"layout/item_study_online_class_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyOnlineClassGridBinding(bindingComponent, view);
    }
}
