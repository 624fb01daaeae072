/*
 * Binds the layout zgkq to a ZGKQAct so that each of four tapped text views calls one of the act's
 * handler methods. setAct marks bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, fills four cached listener objects with the current act,
 * and sets them on the views. invalidateAll runs at the end of the constructor and marks bit 0x2,
 * so the first pass always sets the listeners, even before any act is set. Both the static inflate
 * and bind methods end in the constructor.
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
 * Staff attendance menu: record, leave, leave records and approvals (with the count badge),
 * bound to the act.
 */
public class ZgkqBinding extends ViewDataBinding {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no expression to their slot in the bindings array.
     * approval_frequency goes to slot 5, after the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approval_frequency, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView approvalFrequency;
    /**
     * The root and the four text views carry binding tags in the layout. The constructor reads
     * each from the array by its tag index and then clears the tag.
     */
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
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct mAct;
    // listeners
    private OnClickListenerImpl mActKqrecordAndroidViewViewOnClickListener;
    /**
     * Like the field above, each listener is created on the first pass that has an act. After that
     * it is reused, with setValue pointing it at the current act instead of building a new one.
     */
    private OnClickListenerImpl1 mActLeaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActLeaverecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActApprovalrecordAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public ZgkqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches. There are none, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the bound views at 1 to 4, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.approvalFrequency = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is needed only to find the view, so it is cleared once the view is
        // stored. approvalFrequency was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so the library can find it from the view later.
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
        // Only schedules executeBindings; the listeners change on the next pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from setAct or invalidateAll, means a pass has not yet
            // run.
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
            // An object of another type makes this cast throw ClassCastException. Null is accepted
            // and clears the listeners on the next pass.
            setAct((com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is the act bit. It is added with OR so that a pending full pass (0x2) is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the act property, id 15, changed.
        notifyPropertyChanged(15);
        // Only schedules the pass; the views keep the old act's listeners until executeBindings
        // runs.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct getAct() {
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
        // Reading and clearing the bits in one locked step matters. A setAct that arrives during
        // the pass sets its bit again and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct act = mAct;
        android.view.View.OnClickListener actKqrecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actLeaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actLeaverecordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actApprovalrecordAndroidViewViewOnClickListener = null;

        // 0x3L joins the act bit and the full-pass bit. For example, after setAct alone dirtyFlags
        // is 0x1, and 0x1 & 0x3 is 1, so the listeners are rebuilt. With no bits set, the pass
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act the four locals stay null, so the views below get null listeners
                // and taps do nothing.
                if (act != null) {
                    // read act::kqrecord
                    actKqrecordAndroidViewViewOnClickListener = (((mActKqrecordAndroidViewViewOnClickListener == null) ? (mActKqrecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActKqrecordAndroidViewViewOnClickListener).setValue(act));
                    // read act::leave
                    actLeaveAndroidViewViewOnClickListener = (((mActLeaveAndroidViewViewOnClickListener == null) ? (mActLeaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActLeaveAndroidViewViewOnClickListener).setValue(act));
                    // read act::leaverecord
                    actLeaverecordAndroidViewViewOnClickListener = (((mActLeaverecordAndroidViewViewOnClickListener == null) ? (mActLeaverecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActLeaverecordAndroidViewViewOnClickListener).setValue(act));
                    // read act::approvalrecord
                    actApprovalrecordAndroidViewViewOnClickListener = (((mActApprovalrecordAndroidViewViewOnClickListener == null) ? (mActApprovalrecordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActApprovalrecordAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Uses the same mask as above, so each view is set exactly when its listener was worked
        // out, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(actKqrecordAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actLeaveAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actLeaverecordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actApprovalrecordAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            // Returns null for a null act so the view is left without a listener. executeBindings
            // only calls it with a non-null act.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Taps on the first bound view go to the act's kqrecord method, with the tapped view
            // passed along.
            this.value.kqrecord(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The second bound view forwards its taps to the act's leave method.
            this.value.leave(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The third bound view forwards its taps to the act's leaverecord method.
            this.value.leaverecord(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The fourth bound view forwards its taps to the act's approvalrecord method.
            this.value.approvalrecord(arg0);
        }
    }

    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate and bind overload that takes no component passes the library's default
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the library inflates and binds in one step. attachToRoot decides whether
        // the view is added to root.
        return DataBindingUtil.<ZgkqBinding>inflate(inflater, R.layout.zgkq, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, then checks and
        // binds the view through bind.
        return bind(inflater.inflate(R.layout.zgkq, null, false), bindingComponent);
    }
    @NonNull
    public static ZgkqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/zgkq_0".equals(view.getTag())) {
            // A view from any other layout fails this check and is not bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZgkqBinding(bindingComponent, view);
    }
}
