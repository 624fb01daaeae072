/*
 * Binds the root LinearLayout and two TextViews to a MyLogisticsFragment, so that a tap on the
 * first row calls the fragment's ycdjClick and a tap on the second calls zsapClick. setLogistics
 * stores the fragment, sets dirty bit 0x1 and asks for a rebind. executeBindings later swaps the
 * dirty flags out under the lock and, if either bit of 0x3 is set, refreshes both click listeners.
 * Each listener is a small cached object that points at the fragment and is reused across passes.
 * Instances come only from the static inflate and bind methods, and bind rejects a root whose tag
 * names another layout.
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
 * Logistics system menu: catering and lodging rows bound to the fragment.
 */
public class TeaMylogisticsmanagementFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment mLogistics;
    // listeners
    private OnClickListenerImpl mLogisticsYcdjClickAndroidViewViewOnClickListener;
    /**
     * Listener caches: each is created on first use in executeBindings and then only repointed, so
     * a rebind with the same fragment allocates nothing new.
     */
    private OnClickListenerImpl1 mLogisticsZsapClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): logistics
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaMylogisticsmanagementFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the number of observable fields this binding watches; none are
        // watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0 and the bound views at 1 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Each slot is cast to the view type the layout declares there; editing the layout so that
        // a slot holds another view type makes these casts throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass rather than running it now; a caller that
        // needs the views updated at once calls executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is BR.logistics; any other id is refused.
        if (36 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and leads the next pass to remove both click listeners.
            setLogistics((com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment) variable);
        }
        else {
            // Returning false tells a generic caller that this id is not used here, and the value
            // is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogistics(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment Logistics) {
        this.mLogistics = Logistics;
        synchronized(this) {
            // OR keeps a pending full pass: after invalidateAll's 0x2 this gives 0x3, and
            // executeBindings handles either bit the same way.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers registered on this binding that the logistics property changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment getLogistics() {
        return mLogistics;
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
            // Reading and zeroing under the same lock that the setters use means a setter that
            // runs during the pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment logistics = mLogistics;
        android.view.View.OnClickListener logisticsYcdjClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener logisticsZsapClickAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, so the mask 0x3 covers a new fragment and a full pass
        // alike; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment both locals stay null, so the views below lose their click
                // listeners.
                if (logistics != null) {
                    // read logistics::ycdjClick
                    logisticsYcdjClickAndroidViewViewOnClickListener = (((mLogisticsYcdjClickAndroidViewViewOnClickListener == null) ? (mLogisticsYcdjClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLogisticsYcdjClickAndroidViewViewOnClickListener).setValue(logistics));
                    // read logistics::zsapClick
                    logisticsZsapClickAndroidViewViewOnClickListener = (((mLogisticsZsapClickAndroidViewViewOnClickListener == null) ? (mLogisticsZsapClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLogisticsZsapClickAndroidViewViewOnClickListener).setValue(logistics));
                }
        }
        // Passing null here removes the listener that an earlier pass set on the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(logisticsYcdjClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(logisticsZsapClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value) {
            this.value = value;
            // Returns the listener itself so that it can be created, set and assigned in one
            // expression, or null when no fragment is given, so a view never gets a listener
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged to the fragment that the last non-null pass
            // gave.
            this.value.ycdjClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but it forwards taps on the second row to
         * zsapClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyLogisticsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.zsapClick(arg0);
        }
    }

    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the new view to root only when attachToRoot is true, and checks
        // that the layout belongs to this binding class.
        return DataBindingUtil.<TeaMylogisticsmanagementFragmentBinding>inflate(inflater, R.layout.tea_mylogisticsmanagement_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and goes through bind so that the tag
        // check applies.
        return bind(inflater.inflate(R.layout.tea_mylogisticsmanagement_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMylogisticsmanagementFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_mylogisticsmanagement_fragment_0".equals(view.getTag())) {
            // Thrown for a view inflated from another layout or a root whose tag was replaced; the
            // message includes the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMylogisticsmanagementFragmentBinding(bindingComponent, view);
    }
}
