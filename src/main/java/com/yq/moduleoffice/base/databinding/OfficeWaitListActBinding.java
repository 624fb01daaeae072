/*
 * Wraps the 待办事项 layout, a root LinearLayout with a RadioGroup named radio for the two tabs over
 * viewpager, and exposes them as typed fields. Both inflate and bind end in the constructor, which
 * finds the two views by id, ties this binding to the root and queues one rebind. The act variable
 * is kept but never read by the layout, so a rebind only clears the dirty flag.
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
 * 待办事项: two tabs (untreated, treated) over a pager.
 */
public class OfficeWaitListActBinding extends ViewDataBinding {

    /**
     * The layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id: radio is 1, viewpager is 2, and the root is 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.radio, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.viewpager, 2);
    }
    // views
    @NonNull
    public final android.widget.RadioGroup radio;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * bind passes only a root that carries the office_wait_list_act tag.
     */
    public OfficeWaitListActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills 3 slots; a change to the view types in the layout must be
        // matched in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after it has been matched.
        this.mboundView0.setTag(null);
        this.radio = (android.widget.RadioGroup) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        // Saves this binding on the root view.
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and asks for a rebind.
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
     * Stays true until executeBindings has run once after the last invalidateAll.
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
     * Variable id 15 is cast to OfficeWaitListAct and stored; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setAct((com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores only; it neither marks dirty nor asks for a rebind.
     */
    public void setAct(@Nullable com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct Act) {
        this.mAct = Act;
    }
    @Nullable
    public com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct getAct() {
        return mAct;
    }

    /**
     * Always false, since the base was told there are 0 observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock; for example 0x1 becomes 0, and no view is touched.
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
    public static OfficeWaitListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflating and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static OfficeWaitListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OfficeWaitListActBinding>inflate(inflater, com.yq008.partyschool.R.layout.office_wait_list_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfficeWaitListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeWaitListActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params come from a container.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.office_wait_list_act, null, false), bindingComponent);
    }
    @NonNull
    public static OfficeWaitListActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeWaitListActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag ends in a RuntimeException showing the tag it had.
        if (!"layout/office_wait_list_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfficeWaitListActBinding(bindingComponent, view);
    }
}
