/*
 * Binds the statistics page's tappable start-date TextView and its refreshable list. It is the one
 * binding here whose variable drives a view. setFm sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the RZ_Statistics in a reusable OnClickListenerImpl and installs it
 * on time, so a tap calls showTime. invalidateAll sets bit 0x2 instead, and the 0x3 mask treats
 * both bits alike. When no fragment is set, the listener installed is null.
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
 * Binds the fm_statistics layout: the start date (tapping it calls RZ_Statistics.showTime) over the
 * refreshable ranking list.
 */
public class FmStatisticsBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only swipeLayout (slot 2) and rv_list (slot 3) are found by id. Slot 1, the time view, is
     * absent from this map, and the root is slot 0, for 4 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics mFm;
    // listeners
    private FmStatisticsBinding.OnClickListenerImpl mFmShowTimeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FmStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        // time has no id entry yet fills slot 1, so mapBindings must have located it by its tag.
        // That tag is cleared here once the view is mapped.
        this.time = (android.widget.TextView) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        // Sets 0x2, which passes the 0x3 mask, so the first pass runs even if setFm is never
        // called. It installs a null listener in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidate and is distinct from bit 0x1, which setFm
                // sets; both wake executeBindings through the 0x3 mask.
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
        // Id 24 is the only variable here. Other ids return false, and a non-RZ_Statistics value
        // under 24 throws ClassCastException.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike plain setters, this one marks bit 0x1 and asks for a rebind, so a new fragment takes
     * over time's click on the next pass. It also reports the change under id 24 to property
     * observers.
     */
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observers to super, so nothing reaches here and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mFm after clearing the flags, so a setFm racing with this pass also sets a bit and
        // gets a second pass that picks it up.
        com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics fm = mFm;
        android.view.View.OnClickListener fmShowTimeAndroidViewViewOnClickListener = null;

        // Worked case: setFm(x) gives dirty 0x1, and 0x1 & 0x3 is non-zero, so the listener is
        // rebuilt; a pass with dirty 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fm != null) {
                    // read fm::showTime
                    fmShowTimeAndroidViewViewOnClickListener = (((mFmShowTimeAndroidViewViewOnClickListener == null) ? (mFmShowTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmShowTimeAndroidViewViewOnClickListener).setValue(fm));
                }
        }
        // Applied even when fm is null. The local then stays null, which removes any earlier click
        // handler from time.
        if ((dirtyFlags & 0x3L) != 0) {

            this.time.setOnClickListener(fmShowTimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics value;
        /**
         * Returns null for a null value so the caller installs no listener. Otherwise it returns
         * this same instance with a new target.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Statistics value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the fragment's showTime; value is never null here because
            // setValue hands out this object only after a non-null value.
            this.value.showTime(arg0);
        }
    }

    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fm_statistics and, only when attachToRoot is true, attaches it
        // to root.
        return DataBindingUtil.<FmStatisticsBinding>inflate(inflater, R.layout.fm_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked in bind.
        return bind(inflater.inflate(R.layout.fm_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static FmStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/fm_statistics_0, null included, gets a RuntimeException
        // instead of a binding.
        if (!"layout/fm_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmStatisticsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
