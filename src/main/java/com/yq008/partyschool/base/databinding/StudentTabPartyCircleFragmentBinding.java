/*
 * Holds the two views of the student party circle tab layout, a LinearLayout root and a
 * RelativeLayout content area, and keeps a reference to a TabPartyCircleFragment. The layout binds
 * no expressions: executeBindings only clears mDirtyFlags, and setting the fragment stores the
 * reference without requesting a rebind. Instances come from the static inflate and bind
 * factories, which check the root view's tag before constructing the binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;

public class StudentTabPartyCircleFragmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone, so mapBindings fills both slots from tagged views.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlContent;
    // variables
    @Nullable
    private TabPartyCircleFragment mTabPartyCircleFragment;

    public StudentTabPartyCircleFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: index 0 holds the root LinearLayout and index 1 holds rlContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding ever sets. It marks pending work that
                // executeBindings then clears.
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
        // Only variable id 12 is accepted. Other ids return false, and a value of another type
        // fails at the cast.
        if (12 == variableId) {
            setTabPartyCircleFragment((TabPartyCircleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabPartyCircleFragment(@Nullable TabPartyCircleFragment TabPartyCircleFragment) {
        // Only stores the fragment. No dirty bit or rebind follows, so this call updates no views.
        this.mTabPartyCircleFragment = TabPartyCircleFragment;
    }
    @Nullable
    public TabPartyCircleFragment getTabPartyCircleFragment() {
        return mTabPartyCircleFragment;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all a rebind does for this layout.
            // Afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentTabPartyCircleFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.student_tab_party_circle_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.student_tab_party_circle_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabPartyCircleFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, raises a RuntimeException.
        if (!"layout/student_tab_party_circle_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentTabPartyCircleFragmentBinding(bindingComponent, view);
    }
}
