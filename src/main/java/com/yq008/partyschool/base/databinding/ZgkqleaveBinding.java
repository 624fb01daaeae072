/*
 * Connects the leave-request layout to a ZGKQLeaveAct. The constructor pulls the thirteen views
 * out of the inflated tree. setAct stores the activity, marks bit 0x1 dirty and asks for a rebind.
 * executeBindings then reads and clears the dirty flags under the instance lock, wraps the
 * activity in four reusable click listeners and attaches them to the start-time, end-time,
 * approver and save views. The static inflate and bind methods are the entry points, and bind
 * rejects any root whose tag does not name this layout. Views without click bindings are only
 * exposed as public fields for the activity to use directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct;

public class ZgkqleaveBinding extends ViewDataBinding     {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 12 of the array filled by mapBindings. Slots 0 to 4 are found by
     * their binding tags instead, and those are the views that carry click handlers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.typegroup, 5);
        sViewsWithIds.put(R.id.start_Time, 6);
        sViewsWithIds.put(R.id.startgroup, 7);
        sViewsWithIds.put(R.id.end_layout, 8);
        sViewsWithIds.put(R.id.end_Time, 9);
        sViewsWithIds.put(R.id.endgroup, 10);
        sViewsWithIds.put(R.id.person, 11);
        sViewsWithIds.put(com.yq008.partyschool.R.id.edt, 12);
    }
    // views
    @NonNull
    public final EditText edt;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final RadioGroup endgroup;
    @NonNull
    public final TextView endtime;
    /**
     * The root, the approver row (mboundView3) and the save text (mboundView4) stay private
     * because only the click bindings touch them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView person;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final RadioGroup startgroup;
    @NonNull
    public final TextView starttime;
    @NonNull
    public final RadioGroup typegroup;
    // variables
    @Nullable
    private ZGKQLeaveAct mAct;
    // listeners
    private OnClickListenerImpl mActOnSaveAndroidViewViewOnClickListener;
    /**
     * Each listener wrapper is created on the first bind and then kept, so later rebinds only swap
     * the activity it points at.
     */
    private OnClickListenerImpl1 mActApproverAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActStartTimeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ZgkqleaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // 13 is the slot count, one more than the highest index used (12).
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.edt = (EditText) bindings[12];
        this.endLayout = (LinearLayout) bindings[8];
        this.endTime = (TextView) bindings[9];
        this.endgroup = (RadioGroup) bindings[10];
        this.endtime = (TextView) bindings[2];
        // Tags on expression-bound views are cleared once they have been mapped; only the root
        // gets its tag set again through setRootTag.
        this.endtime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.person = (TextView) bindings[11];
        this.startTime = (TextView) bindings[6];
        this.startgroup = (RadioGroup) bindings[7];
        this.starttime = (TextView) bindings[1];
        this.starttime.setTag(null);
        this.typegroup = (RadioGroup) bindings[5];
        setRootTag(root);
        // Forces a first binding pass, so listeners are attached, or cleared while no activity is
        // set, even if setAct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. It overlaps the 0x3 mask in executeBindings, so every
                // binding is redone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from setAct or invalidateAll, means executeBindings has not run
            // since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: id of the "act" variable
        if (15 == variableId) {
            setAct((ZGKQLeaveAct) variable);
        }
        else {
            // Any other id is ignored and reported as not set, so the caller learns the variable
            // has no effect on this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable ZGKQLeaveAct Act) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads mAct after taking its flag snapshot.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 matches the id checked in setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public ZGKQLeaveAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setAct arriving during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl actOnSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actApproverAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actEndTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 actStartTimeAndroidViewViewOnClickListener = null;

        // Either 0x1 (activity changed) or 0x2 (full invalidate) rebuilds all four listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity these locals stay null, so the step below removes the click
                // listeners instead of leaving stale ones attached.
                if (mAct != null) {
                    // read Act::onSave
                    actOnSaveAndroidViewViewOnClickListener = (((mActOnSaveAndroidViewViewOnClickListener == null) ? (mActOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnSaveAndroidViewViewOnClickListener).setValue(mAct));
                }


                if (mAct != null) {
                    // read Act::approver
                    actApproverAndroidViewViewOnClickListener = (((mActApproverAndroidViewViewOnClickListener == null) ? (mActApproverAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActApproverAndroidViewViewOnClickListener).setValue(mAct));
                }


                if (mAct != null) {
                    // read Act::EndTime
                    actEndTimeAndroidViewViewOnClickListener = (((mActEndTimeAndroidViewViewOnClickListener == null) ? (mActEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActEndTimeAndroidViewViewOnClickListener).setValue(mAct));
                }


                if (mAct != null) {
                    // read Act::StartTime
                    actStartTimeAndroidViewViewOnClickListener = (((mActStartTimeAndroidViewViewOnClickListener == null) ? (mActStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActStartTimeAndroidViewViewOnClickListener).setValue(mAct));
                }
        }
        // endtime calls EndTime, mboundView3 calls approver, mboundView4 calls onSave and
        // starttime calls StartTime.
        if ((dirtyFlags & 0x3L) != 0) {

            this.endtime.setOnClickListener(actEndTimeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actApproverAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOnSaveAndroidViewViewOnClickListener);
            this.starttime.setOnClickListener(actStartTimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ZGKQLeaveAct value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and detach the handler.
         */
        public OnClickListenerImpl setValue(ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When attached through executeBindings, value is never null here, because a null
            // activity yields no listener.
            this.value.onSave(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to approver; OnClickListenerImpl2 and
     * OnClickListenerImpl3 forward to EndTime and StartTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ZGKQLeaveAct value;
        public OnClickListenerImpl1 setValue(ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.approver(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ZGKQLeaveAct value;
        public OnClickListenerImpl2 setValue(ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.EndTime(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ZGKQLeaveAct value;
        public OnClickListenerImpl3 setValue(ZGKQLeaveAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.StartTime(arg0);
        }
    }
    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates this class from the layout; with
        // attachToRoot true the new root is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ZgkqleaveBinding)DataBindingUtil.<ZgkqleaveBinding>inflate(inflater, com.yq008.partyschool.R.layout.zgkqleave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqleaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's layout params are not resolved
        // against any parent.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.zgkqleave, null, false), bindingComponent);
    }
    @NonNull
    public static ZgkqleaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZgkqleaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose plain tag is not this layout's marker, such as the root of another layout,
        // makes this throw RuntimeException.
        if (!"layout/zgkqleave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZgkqleaveBinding(bindingComponent, view);
    }
}
