/*
 * Connects the option layout's button to an FmOption. setFm stores the object, sets flag 0x1 and
 * requests a rebind, and executeBindings then routes the button's clicks to FmOption.sure through
 * one reusable OnClickListenerImpl. Flag 0x2, set by invalidateAll, forces the same work, so the
 * button is wired on the first pass after construction even before any setFm. The recycler is
 * found by id; the root and button are found by their layout tags, which the constructor clears.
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
 * Binds the activity_option layout: the appraisal item list and the confirm button (FmOption.sure).
 */
public class ActivityOptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is looked up by id; the button in slot 1 carries a binding and is
        // located by its tag instead.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.khjd.FmOption mFm;
    // listeners
    private ActivityOptionBinding.OnClickListenerImpl mFmSureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings flag here and 0x1 belongs to fm. For example, right
                // after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the first
                // pass sets the listener.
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
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.khjd.FmOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.FmOption Fm) {
        this.mFm = Fm;
        synchronized(this) {
            // Marks fm stale so that the next pass rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable id 24 changed.
        notifyPropertyChanged(24);
        // Schedules the pass that reads the new flag; several setFm calls before it runs share one
        // pass, and the last value wins.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.FmOption getFm() {
        return mFm;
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
            // Taking a snapshot under the lock and clearing it lets setFm on another thread set
            // 0x1 again for a later pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass works with one value.
        com.yq008.partyschool.base.ui.worker.home.khjd.FmOption fm = mFm;
        android.view.View.OnClickListener fmSureAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both flags, so either a new fm or a full invalidation recomputes the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fm the listener stays null, so the button's old listener is replaced
                // by null.
                if (fm != null) {
                    // read fm::sure
                    fmSureAndroidViewViewOnClickListener = (((mFmSureAndroidViewViewOnClickListener == null) ? (mFmSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmSureAndroidViewViewOnClickListener).setValue(fm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(fmSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.khjd.FmOption value;
        /**
         * A single instance is created lazily and reused across passes; each pass only replaces
         * the FmOption it calls.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.khjd.FmOption value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the button's listener instead
            // of installing one that would call sure on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on. Within this binding, the button holds this listener only
            // after setValue received a non-null fm.
            this.value.sure(arg0);
        }
    }

    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOptionBinding>inflate(inflater, R.layout.activity_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_option, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's marker tag; an already
        // bound root has had that tag cleared.
        if (!"layout/activity_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
