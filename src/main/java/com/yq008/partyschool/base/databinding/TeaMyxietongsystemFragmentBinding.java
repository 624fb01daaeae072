/*
 * Binds the root LinearLayout and seven TextViews to a WorkManagementVm. Rows 1 to 7 call, in
 * order, dbsxClick, hyglClick, gwglClick, bgypsqClick, bxsqClick, tzggClick and gztjClick on that
 * view model. setVm stores the view model, sets dirty bit 0x1, notifies observers and requests a
 * rebind. executeBindings then swaps the flags out under the lock and, on either bit of 0x3,
 * repoints one cached listener per row and sets it on the matching TextView. A null view model
 * removes every row's listener. Instances come only from the static inflate and bind methods,
 * which reject a root tagged for another layout.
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
 * Work together system menu: seven rows bound to the WorkManagementVm handlers.
 */
public class TeaMyxietongsystemFragmentBinding extends ViewDataBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm mVm;
    // listeners
    private OnClickListenerImpl mVmDbsxClickAndroidViewViewOnClickListener;
    /**
     * Seven listener caches in all, one per row, each made on first use in executeBindings and
     * afterwards only repointed; which class serves which slot is fixed by the assignments in
     * executeBindings.
     */
    private OnClickListenerImpl1 mVmHyglClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGwglClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmBgypsqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmBxsqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmTzggClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmGztjClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaMyxietongsystemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the number of observable fields watched; none are, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 and the bound views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each slot is cast to the view type the layout declares there; reordering or retyping the
        // rows in the layout makes a cast throw or ties a handler to the wrong row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to locate the view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
        // Schedules executeBindings for a later pass; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit from setVm or invalidateAll counts as pending until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is BR.vm; any other id is refused.
        if (42 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears all seven listeners on the next pass.
            setVm((com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm) variable);
        }
        else {
            // Returning false tells a generic caller that this id is not used by this layout, and
            // the value is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending full pass: after invalidateAll's 0x2 this gives 0x3, and either
            // bit triggers the same refresh.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers registered on this binding that the vm property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm getVm() {
        return mVm;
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
            // Reading and zeroing under the lock that setVm also takes means a setVm during the
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm vm = mVm;
        android.view.View.OnClickListener vmDbsxClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmHyglClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGwglClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmBgypsqClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmBxsqClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmTzggClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmGztjClickAndroidViewViewOnClickListener = null;

        // Either bit rebuilds all seven listeners; with flags 0 the pass leaves every view as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: the first pass after construction sees flags 0x2, and if setVm(vm)
                // already ran it sees 0x3; either way, with a non-null vm the seven listeners are
                // pointed at it, and with null they stay null.
                if (vm != null) {
                    // read vm::dbsxClick
                    vmDbsxClickAndroidViewViewOnClickListener = (((mVmDbsxClickAndroidViewViewOnClickListener == null) ? (mVmDbsxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmDbsxClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::hyglClick
                    vmHyglClickAndroidViewViewOnClickListener = (((mVmHyglClickAndroidViewViewOnClickListener == null) ? (mVmHyglClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmHyglClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::gwglClick
                    vmGwglClickAndroidViewViewOnClickListener = (((mVmGwglClickAndroidViewViewOnClickListener == null) ? (mVmGwglClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGwglClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::bgypsqClick
                    vmBgypsqClickAndroidViewViewOnClickListener = (((mVmBgypsqClickAndroidViewViewOnClickListener == null) ? (mVmBgypsqClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmBgypsqClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::bxsqClick
                    vmBxsqClickAndroidViewViewOnClickListener = (((mVmBxsqClickAndroidViewViewOnClickListener == null) ? (mVmBxsqClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmBxsqClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::tzggClick
                    vmTzggClickAndroidViewViewOnClickListener = (((mVmTzggClickAndroidViewViewOnClickListener == null) ? (mVmTzggClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmTzggClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::gztjClick
                    vmGztjClickAndroidViewViewOnClickListener = (((mVmGztjClickAndroidViewViewOnClickListener == null) ? (mVmGztjClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmGztjClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Passing null removes a listener from an earlier pass; the row order here must match the
        // handler order above.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmDbsxClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmHyglClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGwglClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmBgypsqClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmBxsqClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmTzggClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmGztjClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            // Returns the listener itself so that it can be created, pointed and assigned in one
            // expression, or null for a null view model, so no row gets a listener without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the view model from the last pass that had
            // one.
            this.value.dbsxClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl; it serves row 2 and calls hyglClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hyglClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 3 and calls gwglClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gwglClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 4 and calls bgypsqClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bgypsqClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 5 and calls bxsqClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bxsqClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 6 and calls tzggClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tzggClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 7 and calls gztjClick.
         */
        private com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gztjClick(arg0);
        }
    }

    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the new view to root only when attachToRoot is true, and checks
        // that the layout belongs to this binding class.
        return DataBindingUtil.<TeaMyxietongsystemFragmentBinding>inflate(inflater, R.layout.tea_myxietongsystem_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyxietongsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and goes through bind so that the tag
        // check applies.
        return bind(inflater.inflate(R.layout.tea_myxietongsystem_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMyxietongsystemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyxietongsystemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_myxietongsystem_fragment_0".equals(view.getTag())) {
            // Thrown for a view from another layout or a root whose tag was replaced; the message
            // includes the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMyxietongsystemFragmentBinding(bindingComponent, view);
    }
}
