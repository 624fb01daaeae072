/*
 * Binds one list-item layout whose single text view shows the qb_name field of a Study_ListData
 * item. Setting the item through setData, or setVariable with id 23, marks bit 1 dirty and asks
 * for a rebind. The next executeBindings pass takes the dirty bits and writes the name when bit 1
 * or the full-refresh bit 2 is set. The item is not registered for observation, so later edits to
 * its fields appear only after setData is called again or the binding is invalidated.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.study.model.Study_ListBean;

public class ItemStudyErrorMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout is looked up by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData mData;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemStudyErrorMoreBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the name view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        // Clears the tags on both views once mapping has used them.
        this.tvName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 in executeBindings includes, so the next pass rewrites
            // the name.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 23 is the only accepted variable; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            this.setData((com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable final com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData Data) {
        this.mData = Data;
        // ORs bit 1 under the lock so it merges with a pending full refresh instead of replacing
        // it.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding about property 23, then schedules a pass instead of
        // binding at once; two setData calls before that pass still lead to one write of the
        // latest item.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so every notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String dataQbName = null;
        // Reads the item once into a local so the null check and the field read use the same
        // object.
        com.yq008.partyschool.base.ui.student.study.model.Study_ListBean.Study_ListData data = this.mData;

        // Mask 3 covers bit 1 (new item) and bit 2 (full refresh). After setData the flags are 1,
        // and 1 & 3 = 1, so qb_name is read; with a null item the name stays null and that null is
        // passed to the text adapter.
        if ((dirtyFlags & 3L) != 0) {
            if (data != null) {
                // read data.qb_name
                dataQbName = data.qb_name;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, dataQbName);
        }
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ItemStudyErrorMoreBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStudyErrorMoreBinding>inflate(inflater, R.layout.item_study_error_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return ItemStudyErrorMoreBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyErrorMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root comes back unattached, then runs the tag check in
        // bind.
        return ItemStudyErrorMoreBinding.bind(inflater.inflate(R.layout.item_study_error_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudyErrorMoreBinding bind(@NonNull final View view) {
        return ItemStudyErrorMoreBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyErrorMoreBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, since a mismatch would otherwise fail
        // later at a cast or fill the fields with the wrong views.
        if (!"layout/item_study_error_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudyErrorMoreBinding(bindingComponent, view);
    }
}
