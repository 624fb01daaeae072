/*
 * Binds the office_home_leave_act form layout and sends clicks on four of its views to a LeaveAct.
 * setAct stores the activity, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * points the start time, end time, name icon and commit button at one shared OnClickListenerImpl
 * that forwards to LeaveAct.onClick, or removes their listeners when no activity is set. The edit
 * texts and the two row layouts are found by id and exposed only as fields for the activity to
 * read and fill.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.ui.home.LeaveAct;

public class OfficeHomeLeaveActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id use slots 5 to 11; slots 1 to 4 are the clickable views, which are found
     * through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_leave_title, 5);
        sViewsWithIds.put(R.id.ll_fz, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.ll_dh, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_leave_cause, 10);
        sViewsWithIds.put(R.id.et_remark, 11);
    }

    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText etLeaveCause;
    @NonNull
    public final EditText etLeaveTitle;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final LinearLayout llDh;
    @NonNull
    public final LinearLayout llFz;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    // variables
    @Nullable
    private LeaveAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 0x1 marks a new activity and 0x2 a full invalidation; -1 sets all bits, so work is pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no activity is set, so the four views get their listeners removed.
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        LeaveAct Act = mAct;

        if ((dirtyFlags & 0x3L) != 0 && Act != null) {
            // Created on the first pass that has an activity and reused afterwards; only its
            // target changes, so the views keep the same listener object.
            if (mActOnClickAndroidViewViewOnClickListener == null) {
                mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity and null otherwise.
            actOnClickAndroidViewViewOnClickListener = mActOnClickAndroidViewViewOnClickListener.setValue(Act);
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so all four listeners are set
        // again even when only the flags were reset.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCommit.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivName.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvEndTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of adding to them, so the next pass sees a full
            // invalidation.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; other ids return false. A value of another type fails the cast
        // with ClassCastException.
        if (15 == variableId) {
            setAct((LeaveAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable LeaveAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // Raises the bit before the rebind request below, so that pass sees the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that variable 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public LeaveAct getAct() {
        return mAct;
    }

    @NonNull
    public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OfficeHomeLeaveActBinding) DataBindingUtil.<OfficeHomeLeaveActBinding>inflate(inflater, com.yq008.partyschool.R.layout.office_home_leave_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeHomeLeaveActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.office_home_leave_act, null, false), bindingComponent);
    }

    @NonNull
    public static OfficeHomeLeaveActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfficeHomeLeaveActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout tag; a null tag also fails.
        if (!"layout/office_home_leave_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfficeHomeLeaveActBinding(bindingComponent, view);
    }
    public OfficeHomeLeaveActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: the activity is stored, not observed.
        super(bindingComponent, root, 0);
        // Returns 12 slots: the root at 0, the tagged clickable views at 1 to 4 and slots 5 to 11
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[4];
        // Views that carry a binding drop their layout tag once mapped; the views found by id keep
        // theirs.
        this.btnCommit.setTag(null);
        this.etLeaveCause = (EditText) bindings[10];
        this.etLeaveTitle = (EditText) bindings[5];
        this.etName = (EditText) bindings[7];
        this.etPhone = (EditText) bindings[9];
        this.etRemark = (EditText) bindings[11];
        this.ivName = (ImageView) bindings[3];
        this.ivName.setTag(null);
        this.llDh = (LinearLayout) bindings[8];
        this.llFz = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndTime = (TextView) bindings[2];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (TextView) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Listener that passes every click, with the clicked view, to the stored activity's onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LeaveAct value;
        public OnClickListenerImpl setValue(LeaveAct value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings remove the listeners rather
            // than attach one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This object reaches a view only after setValue accepted a non-null activity, so
            // value is set when a click arrives.
            this.value.onClick(arg0);
        }
    }
}
