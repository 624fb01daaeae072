/*
 * Binds the seal application form layout to typed fields and routes clicks on three of its views
 * to the act variable. setAct stores the activity, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reuses or creates one OnClickListenerImpl, points it at the activity and
 * installs it on tvType, tvWay and btnCommit. Bit 0x2, set by invalidateAll, forces the same pass
 * even when the variable has not changed. The static inflate and bind methods all end in the
 * constructor.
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
 * 用印申请: the form fields; 所需章型, 用章方式 and 提交 call the activity's onClick.
 */
public class OfficeHomeSealApplyForActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without a binding expression are mapped by id, to slots 4 to 10. Slots 1 to 3
     * hold the clickable views, which are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_dename, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_principal, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_undertaker, 6);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_name, 7);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_remark, 8);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_seal_name, 9);
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_number, 10);
    }
    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etNumber;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.EditText etSealName;
    @NonNull
    public final android.widget.TextView tvDename;
    @NonNull
    public final android.widget.TextView tvPrincipal;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvUndertaker;
    @NonNull
    public final android.widget.TextView tvWay;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private com.yq.moduleoffice.base.ui.home.SealApplyForAct mAct;
    /**
     * Cached across passes so that a new activity reuses the same listener object instead of
     * allocating one on each rebind.
     */
    private com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OfficeHomeSealApplyForActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, three tagged views and seven id-mapped ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType = (android.widget.TextView) bindings[1];
        // Each tagged view has its binding tag cleared once mapBindings has found it.
        this.tvType.setTag(null);
        this.tvWay = (android.widget.TextView) bindings[2];
        this.tvWay.setTag(null);
        this.btnCommit = (android.widget.Button) bindings[3];
        this.btnCommit.setTag(null);
        this.tvDename = (android.widget.TextView) bindings[4];
        this.tvPrincipal = (android.widget.TextView) bindings[5];
        this.tvUndertaker = (android.widget.TextView) bindings[6];
        this.etName = (android.widget.EditText) bindings[7];
        this.etRemark = (android.widget.EditText) bindings[8];
        this.etSealName = (android.widget.EditText) bindings[9];
        this.etNumber = (android.widget.EditText) bindings[10];
        setRootTag(root);
        // Queues the first pass. With act still null, that pass installs null listeners, so the
        // three views start with no click handler from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything, and bit 0x1, set by setAct, means act
                // changed. The field starts at -1, so the first pass always runs the click wiring.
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
        // Only id 15 reaches setAct; other ids return false and leave state untouched.
        if (15 == variableId) {
            setAct((com.yq.moduleoffice.base.ui.home.SealApplyForAct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.yq.moduleoffice.base.ui.home.SealApplyForAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Example: after a pass mDirtyFlags is 0. Setting act makes it 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rewires all three listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed before the rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.ui.home.SealApplyForAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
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
            mDirtyFlags = 0;
        }
        com.yq.moduleoffice.base.databinding.OfficeHomeSealApplyForActBinding.OnClickListenerImpl actOnClickAndroidViewViewOnClickListener = null;
        com.yq.moduleoffice.base.ui.home.SealApplyForAct act = mAct;
        // Either bit being set rebuilds the listener. With act null, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (act != null) {
                // setValue returns null when given null, so a listener comes back only when it
                // wraps a real activity.
                actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener) == (null)) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes any handler installed earlier.
            this.tvType.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvWay.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.btnCommit.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Wraps the activity so that its onClick(View) receives clicks from all three views, which it
     * can tell apart only by the View argument.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq.moduleoffice.base.ui.home.SealApplyForAct value;
        public OnClickListenerImpl setValue(com.yq.moduleoffice.base.ui.home.SealApplyForAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is always a non-null activity here, because executeBindings calls setValue
            // only when act is non-null.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OfficeHomeSealApplyForActBinding>inflate(inflater, com.yq008.partyschool.R.layout.office_home_seal_apply_for_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeHomeSealApplyForActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller attaches the root itself.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.office_home_seal_apply_for_act, null, false), bindingComponent);
    }
    @NonNull
    public static OfficeHomeSealApplyForActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfficeHomeSealApplyForActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException
        // naming the tag it carried.
        if (!"layout/office_home_seal_apply_for_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfficeHomeSealApplyForActBinding(bindingComponent, view);
    }
}
