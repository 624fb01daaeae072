/*
 * Wraps an inflated list-item layout holding an image and four text views, and exposes each child
 * as a final field so other code can fill them directly. Every static inflate and bind method ends
 * in the constructor, which maps the view tree once into an array and caches the children by
 * index. An adapter can be stored through setAdapter or setVariable with id 16 and read back with
 * getAdapter. executeBindings writes nothing to the views, so their content comes only from code
 * that uses the fields.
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
import com.yq008.partyschool.base.ui.student.home.dynamic.adapter.HomeYbDynamicAdapter;

public class ItemStudentYbDynamicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each child id, from ivPic at 1 to tvIssueTime at 5; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvIssueName;
    @NonNull
    public final TextView tvIssueTime;
    @NonNull
    public final TextView tvNews;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private HomeYbDynamicAdapter mAdapter;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_news, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_issue_name, 4);
        sViewsWithIds.put(R.id.tv_issue_time, 5);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemStudentYbDynamicBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns a six-slot array, the root plus the five id-mapped
        // children, which the casts below index into.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPic = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag below then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.tvIssueName = (TextView) bindings[4];
        this.tvIssueTime = (TextView) bindings[5];
        this.tvNews = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 replaces any pending bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, because
            // setAdapter never sets a bit.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was not consumed, and a value of the wrong type fails at the cast.
        if (16 == variableId) {
            this.setAdapter((HomeYbDynamicAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable final HomeYbDynamicAdapter Adapter) {
        // Only stores the reference; nothing is marked dirty and no rebind is scheduled.
        this.mAdapter = Adapter;
    }

    @Nullable
    public HomeYbDynamicAdapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor was given zero observable slots, so no field change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock, so a change made during this pass
        // counts as a new one; no view is written from them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemStudentYbDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return ItemStudentYbDynamicBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentYbDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStudentYbDynamicBinding>inflate(inflater, R.layout.item_student_yb_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudentYbDynamicBinding inflate(@NonNull final LayoutInflater inflater) {
        return ItemStudentYbDynamicBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentYbDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached and
        // then goes through the tag check in bind.
        return ItemStudentYbDynamicBinding.bind(inflater.inflate(R.layout.item_student_yb_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudentYbDynamicBinding bind(@NonNull final View view) {
        return ItemStudentYbDynamicBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudentYbDynamicBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view from another layout, or one
        // with no tag, throws here instead of being cast by index.
        if (!"layout/item_student_yb_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStudentYbDynamicBinding(bindingComponent, view);
    }
}
