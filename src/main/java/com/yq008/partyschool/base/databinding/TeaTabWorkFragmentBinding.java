/*
 * Binds the tea_tab_work_fragment layout to a WorkManagementVm. It captures the root ScrollView,
 * six FrameLayouts and the banner, and once a view model is set it routes each FrameLayout's
 * clicks to one of the view model's click methods. setVm sets dirty bit 1 and invalidateAll sets
 * bit 2, and each asks for a rebind. executeBindings later snapshots and clears those bits; if
 * either was set, it reuses or creates one cached listener per click method, points it at the view
 * model and attaches it. The static inflate and bind methods create instances.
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
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm;

/**
 * Built by the inflate and bind factories below. The banner is public for callers, while the
 * mboundView fields are private and touched only by the constructor and executeBindings.
 */
public class TeaTabWorkFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BannerView banner;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * One cached listener per click method. Each is created on the first bind that has a view
     * model and reused on later binds, with setValue pointing it at the current view model.
     */
    private OnClickListenerImpl1 mVmBxsqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmGztjClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmBgypsqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmHyglClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmTzggClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDbsxClickAndroidViewViewOnClickListener;
    @Nullable
    private WorkManagementVm mVm;
    /**
     * Bit 1 (value 1) means the view model changed and bit 2 (value 2) means a full invalidation.
     * The initial -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banner, 7);
    }

    public TeaTabWorkFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super declares no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Fills an 8-slot array with the layout's views: slot 7 is found through sViewsWithIds,
        // and slots 0 to 6 are filled by mapBindings from the layout itself.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.banner = (BannerView)bindings[7];
        this.mboundView0 = (ScrollView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (FrameLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (FrameLayout)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (FrameLayout)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (FrameLayout)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.mboundView6 = (FrameLayout)bindings[6];
        this.mboundView6.setTag((Object)null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. If no vm has been set,
        // that pass sees flags 2, 3 & 2 is non-zero and vm is null, so every FrameLayout gets a
        // null listener.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending bit 1. This does not matter, because 3
            // & 2 is non-zero and executeBindings reads mVm directly.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after each
     * setVm or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, and a value for 42 that is not a WorkManagementVm throws ClassCastException.
        if (42 == variableId) {
            this.setVm((WorkManagementVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVm(@Nullable WorkManagementVm Vm) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mVm after taking its snapshot.
        this.mVm = Vm;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property-change callbacks registered on this binding for id 42, then schedules
        // executeBindings so the listeners are reattached.
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Nullable
    public WorkManagementVm getVm() {
        return this.mVm;
    }

    /**
     * No observable fields are tracked, so changes inside the view model never trigger a rebind;
     * only setVm and invalidateAll do.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setVm that arrives during this pass
        // sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        WorkManagementVm vm = this.mVm;
        OnClickListenerImpl vmGztjClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBxsqClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmDbsxClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmTzggClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmHyglClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmBgypsqClickAndroidViewViewOnClickListener = null;
        // Listeners are prepared only when bit 1 or 2 is set and a view model exists; with a null
        // vm all six locals stay null.
        if ((3L & dirtyFlags) != 0L && vm != null) {
            if (this.mVmGztjClickAndroidViewViewOnClickListener == null) {
                vmGztjClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mVmGztjClickAndroidViewViewOnClickListener = vmGztjClickAndroidViewViewOnClickListener;
            } else {
                vmGztjClickAndroidViewViewOnClickListener = this.mVmGztjClickAndroidViewViewOnClickListener;
            }

            // setValue returns the listener itself for a non-null vm, so the same object is given
            // the new vm on each rebind.
            vmGztjClickAndroidViewViewOnClickListener = vmGztjClickAndroidViewViewOnClickListener.setValue(vm);
            if (this.mVmBxsqClickAndroidViewViewOnClickListener == null) {
                vmBxsqClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mVmBxsqClickAndroidViewViewOnClickListener = vmBxsqClickAndroidViewViewOnClickListener;
            } else {
                vmBxsqClickAndroidViewViewOnClickListener = this.mVmBxsqClickAndroidViewViewOnClickListener;
            }

            vmBxsqClickAndroidViewViewOnClickListener = vmBxsqClickAndroidViewViewOnClickListener.setValue(vm);
            if (this.mVmDbsxClickAndroidViewViewOnClickListener == null) {
                vmDbsxClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mVmDbsxClickAndroidViewViewOnClickListener = vmDbsxClickAndroidViewViewOnClickListener;
            } else {
                vmDbsxClickAndroidViewViewOnClickListener = this.mVmDbsxClickAndroidViewViewOnClickListener;
            }

            vmDbsxClickAndroidViewViewOnClickListener = vmDbsxClickAndroidViewViewOnClickListener.setValue(vm);
            if (this.mVmTzggClickAndroidViewViewOnClickListener == null) {
                vmTzggClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.mVmTzggClickAndroidViewViewOnClickListener = vmTzggClickAndroidViewViewOnClickListener;
            } else {
                vmTzggClickAndroidViewViewOnClickListener = this.mVmTzggClickAndroidViewViewOnClickListener;
            }

            vmTzggClickAndroidViewViewOnClickListener = vmTzggClickAndroidViewViewOnClickListener.setValue(vm);
            if (this.mVmHyglClickAndroidViewViewOnClickListener == null) {
                vmHyglClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                this.mVmHyglClickAndroidViewViewOnClickListener = vmHyglClickAndroidViewViewOnClickListener;
            } else {
                vmHyglClickAndroidViewViewOnClickListener = this.mVmHyglClickAndroidViewViewOnClickListener;
            }

            vmHyglClickAndroidViewViewOnClickListener = vmHyglClickAndroidViewViewOnClickListener.setValue(vm);
            if (this.mVmBgypsqClickAndroidViewViewOnClickListener == null) {
                vmBgypsqClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                this.mVmBgypsqClickAndroidViewViewOnClickListener = vmBgypsqClickAndroidViewViewOnClickListener;
            } else {
                vmBgypsqClickAndroidViewViewOnClickListener = this.mVmBgypsqClickAndroidViewViewOnClickListener;
            }

            vmBgypsqClickAndroidViewViewOnClickListener = vmBgypsqClickAndroidViewViewOnClickListener.setValue(vm);
        }

        // Runs whenever bit 1 or 2 is set, even with a null vm. Example: setVm(null) makes the
        // flags 1, 3 & 1 is 1, and each FrameLayout gets a null listener, which removes its click
        // handling.
        if ((3L & dirtyFlags) != 0L) {
            // FrameLayouts 1 to 6 forward to dbsxClick, hyglClick, bgypsqClick, bxsqClick,
            // tzggClick and gztjClick, in that order.
            this.mboundView1.setOnClickListener(vmDbsxClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmHyglClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmBgypsqClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmBxsqClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmTzggClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmGztjClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (TeaTabWorkFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.tea_tab_work_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaTabWorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.tea_tab_work_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TeaTabWorkFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaTabWorkFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's binding tag. A view from another layout, or
        // one with a null tag, throws with the tag it found.
        if (!"layout/tea_tab_work_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TeaTabWorkFragmentBinding(bindingComponent, view);
        }
    }

    /**
     * Holds the view model given by setValue and forwards each click, with the clicked view, to
     * its bxsqClick. executeBindings attaches it only after a non-null setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl1 setValue(WorkManagementVm value) {
            this.value = value;
            // Returning null for a null view model makes the caller attach no listener at all.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.bxsqClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to dbsxClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl2 setValue(WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.dbsxClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to tzggClick.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl3 setValue(WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.tzggClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to hyglClick.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl4 setValue(WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.hyglClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to bgypsqClick.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl5 setValue(WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.bgypsqClick(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks to gztjClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WorkManagementVm value;

        public OnClickListenerImpl setValue(WorkManagementVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.gztjClick(arg0);
        }
    }
}
