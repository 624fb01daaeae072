/*
 * Wraps the 我的申请 list page layout, a root LinearLayout with no views reached by id, so the binding
 * only holds the root and the fm variable. Callers get it through inflate or bind; both reach the
 * constructor, which maps the tree, tags the root with this binding and schedules one rebind. The
 * layout binds no expressions, so the rebind only resets the dirty flag.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The list page of 我的申请; its list views come from the list base.
 */
public class OfficeQueryListFragmentBinding extends ViewDataBinding {

    /**
     * The layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty: no view is looked up by id, so the list views have no fields here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment mFm;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * bind calls this only after checking that root has the tag of office_query_list_fragment.
     */
    public OfficeQueryListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only 1 slot, the root itself at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has been matched.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view for later lookups.
        setRootTag(root);
        // Dirty goes from -1 to 0x1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, cast to OfficeQueryListFragment; other ids give false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the fragment reference only; no rebind is requested, and no binding reads it.
     */
    public void setFm(@Nullable com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment Fm) {
        this.mFm = Fm;
    }
    @Nullable
    public com.yq.moduleoffice.base.ui.home.query.OfficeQueryListFragment getFm() {
        return mFm;
    }

    /**
     * With 0 observed fields no change can be handled, so this is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Swaps the flags to 0 under the lock; nothing else changes, since no view takes a bound
     * value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates and returns this binding, attaching to root only when asked.
     */
    @NonNull
    public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OfficeQueryListFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.office_query_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeQueryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.office_query_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OfficeQueryListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeQueryListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws a RuntimeException naming the tag it had.
        if (!"layout/office_query_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfficeQueryListFragmentBinding(bindingComponent, view);
    }
}
