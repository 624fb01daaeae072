/*
 * Binds the fm_received layout to an optional RZ_Received variable and wires two click targets to
 * it: the status TextView calls changeStatus, and the inner LinearLayout in slot 2 calls
 * showElectionDetail. Setting the variable marks dirty bit 0x1 and requests a rebind.
 * executeBindings then points both views at listeners that forward to the current variable, or at
 * null when there is none. Each binding creates the two listener objects once and re-targets them
 * on later rebinds through setValue.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class FmReceivedBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two id-mapped children are registered here. The constructor also reads the status
     * view and the inner layout from slots 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout receivedHeadLayout;
    @NonNull
    public final android.widget.TextView status;
    
    /**
     * Cached listener instances. Each is created on the first rebind that has a non-null variable
     * and is reused on every later rebind.
     */
    private OnClickListenerImpl mFmChangeStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFmShowElectionDetailAndroidViewViewOnClickListener;
    
    private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received mFm;
    
    /**
     * Bit 0x1 marks a new variable and 0x2 a full invalidation. The initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.received_head_layout, 3);
        sViewsWithIds.put(com.yq008.partyschool.R.id.image, 4);
    }
    public FmReceivedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, status 1, inner layout 2, head layout 3, image 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.receivedHeadLayout = (android.widget.LinearLayout) bindings[3];
        this.status = (android.widget.TextView) bindings[1];
        // The root, the inner layout and the status view have their tags cleared; the id-mapped
        // head layout and image keep theirs.
        this.status.setTag(null);
        setRootTag(root);
        // The first rebind runs with bits 0x2. That passes the 0x3 test, so both views get a
        // listener, or null if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is recognised. Any other id returns false and leaves the current variable and
        // listeners untouched.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 24 and requests a rebind. For
     * example, straight after construction the bits are 0x2; setFm makes them 0x3, and one
     * executeBindings pass rewires both listeners and resets the bits to 0.
     */
    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the bits under the lock. A setFm that arrives after this point sets
        // 0x1 again and requests its own rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener fmChangeStatusAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fmShowElectionDetailAndroidViewViewOnClickListener = null;
        // mFm is read once, so both listeners are bound to the same variable within a pass.
        com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received fm = mFm;

        // The mask 0x3 covers both bit 0x1 (new variable) and bit 0x2 (full invalidation). When
        // neither bit is set, the views keep the listeners they already have.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the variable is null, both locals stay null and neither cached listener is
                // touched.
                if (fm != null) {
                    // reuse the cached listener instances, bound to the current fragment
                    fmChangeStatusAndroidViewViewOnClickListener = ((mFmChangeStatusAndroidViewViewOnClickListener == null) ? (mFmChangeStatusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmChangeStatusAndroidViewViewOnClickListener).setValue(fm);
                    fmShowElectionDetailAndroidViewViewOnClickListener = ((mFmShowElectionDetailAndroidViewViewOnClickListener == null) ? (mFmShowElectionDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFmShowElectionDetailAndroidViewViewOnClickListener).setValue(fm);
                }


                // This runs even when fm is null, so passing null replaces any listener left from
                // an earlier variable.
                this.mboundView2.setOnClickListener(fmShowElectionDetailAndroidViewViewOnClickListener);
            this.status.setOnClickListener(fmChangeStatusAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmReceivedBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_received, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_received, null, false), bindingComponent);
    }
    @NonNull
    public static FmReceivedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public static FmReceivedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the fm_received marker tag is accepted; any other tag, or none,
        // throws.
        if (!"layout/fm_received_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmReceivedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Fm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The variable clicks are forwarded to; it is replaced on each rebind instead of a new
         * listener being built.
         */
        private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received value;
        /**
         * Returns null for a null value, so that null reaches setOnClickListener. Otherwise it
         * returns this same instance, now forwarding to the new variable.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to changeStatus. executeBindings only installs this listener
            // after setValue was given a non-null variable.
            this.value.changeStatus(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same role as in OnClickListenerImpl, but the clicks it receives go to
         * showElectionDetail.
         */
        private com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.zgrz.RZ_Received value) {
            this.value = value;
            // A null value gives null, so the inner layout gets no listener; otherwise this
            // instance is returned for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked inner layout to showElectionDetail, and is reached only after a
            // non-null setValue.
            this.value.showElectionDetail(arg0); 
        }
    }
}
