/*
 * Wraps the inflated activity_gzrz layout so its screen can reach the tab strip and the pager as
 * typed fields. Every static inflate and bind overload ends in the constructor. The constructor
 * pulls the views out of the tagged layout by index and marks the binding dirty, and a later
 * executeBindings pass clears that mark. The act variable, reachable by id 15 through setVariable,
 * is only held for callers, because no view reads from it.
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
 * Binds the activity_gzrz layout: the work-log tab strip over its pager.
 */
public class ActivityGzrzBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the tagged
        // root, so the numbering of the id-mapped views starts at 1.
        sViewsWithIds.put(R.id.gts_tabs, 1);
        sViewsWithIds.put(R.id.vp_fragmentPager, 2);
    }
    // views
    @NonNull
    public final com.yq008.basepro.applib.widget.tab.GradientTabStrip gtsTabs;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vpFragmentPager;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct mAct;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGzrzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array: the root at slot 0 plus the two id-mapped views at slots 1
        // and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gtsTabs = (com.yq008.basepro.applib.widget.tab.GradientTabStrip) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this same view fails the tag check
        // in bind.
        this.mboundView0.setTag(null);
        this.vpFragmentPager = (android.support.v4.view.ViewPager) bindings[2];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even though no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the one flag this layout has.
                // hasPendingBindings stays true until executeBindings sets the flags back to zero.
                mDirtyFlags = 0x1L;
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
        // 15 is the only id this binding accepts. Any other id returns false, so a caller trying
        // bindings in turn knows this one did not take it.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct Act) {
        // Only stores the reference. No dirty flag is raised and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct getAct() {
        return mAct;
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
            // The flags are read and cleared under the lock. A flag that another thread sets while
            // a pass runs is then kept for the next pass. No view is updated here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGzrzBinding>inflate(inflater, R.layout.activity_gzrz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.activity_gzrz, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGzrzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: on a view this binding already wrapped, the tag is now null, so this throws
        // with "view tag isn't correct on view:null".
        if (!"layout/activity_gzrz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGzrzBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
