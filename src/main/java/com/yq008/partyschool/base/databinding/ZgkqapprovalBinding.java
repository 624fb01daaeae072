/*
 * Binds the layout zgkqapproval and gives its owner typed fields for the radio group and the view
 * pager, both found by id. No expression in the layout reads a variable. So executeBindings only
 * clears the dirty bits, and the act passed to setAct or setVariable is just held for getAct. The
 * static inflate and bind methods check the root's tag and end in the constructor.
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
 * Leave records and approvals: three state buttons (children 0, 2 and 4, named by the act)
 * with dividers between them, and their pager; the act variable is only kept.
 */
public class ZgkqapprovalBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The group maps to slot 1 and the pager to slot 2, after the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    public final android.widget.RadioGroup group;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public ZgkqapprovalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are watched, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.group = (android.widget.RadioGroup) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found by tag, and its tag is cleared once it is stored.
        this.mboundView0.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A pass is still requested, but executeBindings has nothing to set, so it only clears
        // this bit.
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the bits, since setAct
            // never sets one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            // Accepts a ZGKQRecoredAct or null; any other type makes the cast throw
            // ClassCastException.
            setAct((com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct Act) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The pass only clears the bits under the lock, after which hasPendingBindings reports false.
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
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the library inflates and binds in one step. attachToRoot decides whether
        // the view is added to root.
        return DataBindingUtil.<ZgkqapprovalBinding>inflate(inflater, R.layout.zgkqapproval, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqapprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied, then checks the
        // view through bind.
        return bind(inflater.inflate(R.layout.zgkqapproval, null, false), bindingComponent);
    }
    @NonNull
    public static ZgkqapprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqapprovalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/zgkqapproval_0".equals(view.getTag())) {
            // A view from any other layout fails this tag check and is not bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZgkqapprovalBinding(bindingComponent, view);
    }
}
