/*
 * Binds the leave application form layout to typed fields and routes clicks on eight views to two
 * methods of the act variable. executeBindings keeps two cached listener objects.
 * OnClickListenerImpl forwards to chooseType and is installed on etLeaveType. OnClickListenerImpl1
 * forwards to onClick and is shared by the day and time rows, the three time fields, the file
 * picker and the commit button. setAct and invalidateAll set dirty bits 0x1 and 0x2, and either
 * bit makes the next pass rebuild and reinstall both listeners. Every other view is only exposed
 * as a field.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 请假申请: the form; the time pickers, the day/period switch, the file picker and 提交 call the activity's onClick, the leave type its chooseType.
 */
public class OfficeLeaveApplyActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views fill slots 9 to 26. Slots 1 to 8 are the click-bound views, located through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_leave_title, 9);
        // The checkboxes, course radio buttons and switch carry no binding expression, so this
        // class never sets or reads their checked state.
        sViewsWithIds.put(com.yq008.partyschool.R.id.cb_safeguards, 10);
        sViewsWithIds.put(com.yq008.partyschool.R.id.cb_safeguards2, 11);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_normal, 12);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rg_days, 13);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rb_course_1, 14);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rb_course_2, 15);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rb_course_3, 16);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rb_course_4, 17);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rb_course_5, 18);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_not_normal, 19);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_leave_cause, 20);
        sViewsWithIds.put(com.yq008.partyschool.R.id.sw_choose_leave, 21);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_leave, 22);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_name, 23);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_phone, 24);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_remark, 25);
        // rl_img takes the last slot, 26, which is why mapBindings is sized 27.
        sViewsWithIds.put(com.yq008.partyschool.R.id.rl_img, 26);
    }
    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.CheckBox cbSafeguards;
    @NonNull
    public final android.widget.CheckBox cbSafeguards2;
    @NonNull
    public final android.widget.EditText etLeaveCause;
    @NonNull
    public final android.widget.EditText etLeaveTitle;
    /**
     * Typed as a TextView, and the only view wired to chooseType.
     */
    @NonNull
    public final android.widget.TextView etLeaveType;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.LinearLayout llDay;
    @NonNull
    public final android.widget.LinearLayout llLeave;
    @NonNull
    public final android.widget.LinearLayout llNormal;
    @NonNull
    public final android.widget.LinearLayout llNotNormal;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.RadioButton rbCourse1;
    @NonNull
    public final android.widget.RadioButton rbCourse2;
    @NonNull
    public final android.widget.RadioButton rbCourse3;
    @NonNull
    public final android.widget.RadioButton rbCourse4;
    @NonNull
    public final android.widget.RadioButton rbCourse5;
    @NonNull
    public final android.widget.RadioGroup rgDays;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlImg;
    @NonNull
    public final android.widget.Switch swChooseLeave;
    @NonNull
    public final android.widget.TextView tvAddFile;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvNormalTime;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.ui.home.LeaveApplyAct mAct;
    /**
     * Cached so that later passes reuse one listener per target method instead of allocating new
     * ones.
     */
    private com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding.OnClickListenerImpl mActChooseTypeAndroidViewViewOnClickListener;
    /**
     * Shared by the seven views that forward to onClick, and cached the same way.
     */
    private com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding.OnClickListenerImpl1 mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OfficeLeaveApplyActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the ScrollView root. The count must exceed the highest index used, 26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etLeaveType = (android.widget.TextView) bindings[1];
        // Each tagged view has its binding tag cleared once it has been found, which leaves the
        // tag free for other use.
        this.etLeaveType.setTag(null);
        this.llDay = (android.widget.LinearLayout) bindings[2];
        this.llDay.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[3];
        this.llTime.setTag(null);
        this.tvNormalTime = (android.widget.TextView) bindings[4];
        this.tvNormalTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[5];
        this.tvStartTime.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.tvAddFile = (android.widget.TextView) bindings[7];
        this.tvAddFile.setTag(null);
        this.btnCommit = (android.widget.Button) bindings[8];
        this.btnCommit.setTag(null);
        this.etLeaveTitle = (android.widget.EditText) bindings[9];
        this.cbSafeguards = (android.widget.CheckBox) bindings[10];
        this.cbSafeguards2 = (android.widget.CheckBox) bindings[11];
        this.llNormal = (android.widget.LinearLayout) bindings[12];
        this.rgDays = (android.widget.RadioGroup) bindings[13];
        this.rbCourse1 = (android.widget.RadioButton) bindings[14];
        this.rbCourse2 = (android.widget.RadioButton) bindings[15];
        this.rbCourse3 = (android.widget.RadioButton) bindings[16];
        this.rbCourse4 = (android.widget.RadioButton) bindings[17];
        this.rbCourse5 = (android.widget.RadioButton) bindings[18];
        this.llNotNormal = (android.widget.LinearLayout) bindings[19];
        this.etLeaveCause = (android.widget.EditText) bindings[20];
        this.swChooseLeave = (android.widget.Switch) bindings[21];
        this.llLeave = (android.widget.LinearLayout) bindings[22];
        this.etName = (android.widget.EditText) bindings[23];
        this.etPhone = (android.widget.EditText) bindings[24];
        this.etRemark = (android.widget.EditText) bindings[25];
        this.rlImg = (android.support.v7.widget.RecyclerView) bindings[26];
        setRootTag(root);
        // Queues the first pass. With act still null, that pass installs null listeners on all
        // eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit, next to 0x1 for act. The field starts at -1
                // with every bit set, so nothing is skipped before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including those from the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this binding knows. The cast throws ClassCastException for
        // any other type.
        if (15 == variableId) {
            setAct((com.yq.moduleoffice.base.ui.home.LeaveApplyAct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq.moduleoffice.base.ui.home.LeaveApplyAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidate survives: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Queues executeBindings rather than running it inline.
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.ui.home.LeaveApplyAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so only setAct or invalidateAll marks the binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before binding, so a setAct arriving mid-pass
            // sets its bit for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding.OnClickListenerImpl actChooseTypeAndroidViewViewOnClickListener = null;
        com.yq.moduleoffice.base.databinding.OfficeLeaveApplyActBinding.OnClickListenerImpl1 actOnClickAndroidViewViewOnClickListener = null;
        com.yq.moduleoffice.base.ui.home.LeaveApplyAct act = mAct;
        // Both listeners are rebuilt together because they depend only on act. The 0x3 mask fires
        // on a changed act or on a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                // Reuses the cached OnClickListenerImpl if present, points it at act and gets it
                // back from setValue.
                actChooseTypeAndroidViewViewOnClickListener = (((mActChooseTypeAndroidViewViewOnClickListener) == (null)) ? (mActChooseTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActChooseTypeAndroidViewViewOnClickListener).setValue(act);
                // Same reuse for the onClick listener. With act null, both locals stay null.
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener) == (null)) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the leave type view goes to chooseType. The other seven share one onClick
            // listener and can only be told apart by the View they pass.
            this.etLeaveType.setOnClickListener(actChooseTypeAndroidViewViewOnClickListener);
            this.llDay.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.llTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvNormalTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvEndTime.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvAddFile.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            // Null listeners from a null act remove any handlers installed earlier.
            this.btnCommit.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click on the leave type view to the activity's chooseType(View).
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq.moduleoffice.base.ui.home.LeaveApplyAct value;
        public OnClickListenerImpl setValue(com.yq.moduleoffice.base.ui.home.LeaveApplyAct value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener rather than
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseType(arg0);
        }
    }

    /**
     * Forwards clicks on the remaining seven views to the activity's onClick(View).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq.moduleoffice.base.ui.home.LeaveApplyAct value;
        public OnClickListenerImpl1 setValue(com.yq.moduleoffice.base.ui.home.LeaveApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, since executeBindings calls setValue only with
            // a non-null act and installs the listener only then.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, honouring attachToRoot, and returns this binding
        // built on the result.
        return DataBindingUtil.<OfficeLeaveApplyActBinding>inflate(inflater, com.yq008.partyschool.R.layout.office_leave_apply_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeLeaveApplyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through the tag check in bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.office_leave_apply_act, null, false), bindingComponent);
    }
    @NonNull
    public static OfficeLeaveApplyActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeLeaveApplyActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the found tag when the view is not this layout's
        // root, for instance when it is the root of another layout.
        if (!"layout/office_leave_apply_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfficeLeaveApplyActBinding(bindingComponent, view);
    }
}
