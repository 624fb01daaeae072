/*
 * Gives typed access to the fm_election layout, whose root FrameLayout is its only view, together
 * with one variable, fm. With no id-mapped views and no expressions, binding only sets, tests and
 * clears one flag. Setting fm stores it without any rebind. Instances come from inflate or bind,
 * which check the root's layout tag.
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
 * Binds the fm_election layout: the frame that holds the received list and the election detail.
 */
public class FmElectionBinding extends ViewDataBinding {

    /**
     * No included layouts to build nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. The root is the only view, and it is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout framelayout;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election mFm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmElectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A 1-slot array is enough, because slot 0 is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.framelayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root, which is also the public framelayout.
        this.framelayout.setTag(null);
        setRootTag(root);
        // Starts the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 stands for the pass with no variable behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is taken, routed to setFm. Any other id returns false.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election Fm) {
        // Just stores the value. No flag is set and no rebind is requested.
        this.mFm = Fm;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the lock. No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FmElectionBinding>inflate(inflater, R.layout.fm_election, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fm_election, null, false), bindingComponent);
    }
    @NonNull
    public static FmElectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag is rejected with a RuntimeException before the constructor
        // casts it to FrameLayout.
        if (!"layout/fm_election_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmElectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
