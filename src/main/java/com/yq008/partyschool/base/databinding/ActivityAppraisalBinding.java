/*
 * Binds the activity_appraisal layout: the EditText is reached by its id, while the root
 * LinearLayout and the Button are reached through binding tags. The only variable is the
 * AppraisalAct, set through setAct or through setVariable with id 15, which raises flag 0x1 and
 * requests a rebind. When executeBindings runs with either flag set, it wraps the act in an
 * OnClickListenerImpl and installs that on the button. A click then calls sure on whichever act
 * was set last.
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
 * Binds the activity_appraisal layout: the self-evaluation text and the submit button, which calls
 * AppraisalAct.sure.
 */
public class ActivityAppraisalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 comes after the two tagged views at 0 and 1, so etFeedback is mapped by its id
        // rather than by a tag.
        sViewsWithIds.put(R.id.et_feedback, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etFeedback;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct mAct;
    // listeners
    private ActivityAppraisalBinding.OnClickListenerImpl mActSureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags start with every bit set; the closing invalidateAll narrows them to 0x2, and
     * setAct adds 0x1.
     */
    public ActivityAppraisalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the button at 1 and the id-mapped EditText at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etFeedback = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null, and on its own it still passes the 0x3 test in
                // executeBindings, so the first pass runs even before setAct.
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
        // 15 is the same id that setAct passes to notifyPropertyChanged. Any other id is refused,
        // and the false result tells the caller the value was not applied.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The OR keeps the 0x2 bit if the first pass has not run yet, so both reasons for
            // rebinding survive until executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct getAct() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mAct is copied to a local after the flags are taken, so a setAct that lands during this
        // pass changes mAct without affecting the listener built here; the flag it raises brings
        // another pass.
        com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct act = mAct;
        android.view.View.OnClickListener actSureAndroidViewViewOnClickListener = null;

        // 0x3 covers both flags, so either a change of act or a full invalidate rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null act the listener stays null, and the button is given null below,
                // which removes any earlier listener.
                if (act != null) {
                    // read act::sure
                    actSureAndroidViewViewOnClickListener = (((mActSureAndroidViewViewOnClickListener == null) ? (mActSureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActSureAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(actSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct value;
        /**
         * Returns null for a null act, so executeBindings installs no listener. The one instance
         * is kept in the binding and re-pointed on each rebind, so a new act replaces the old one
         * in place.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.khjd.AppraisalAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sure(arg0);
        }
    }

    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppraisalBinding>inflate(inflater, R.layout.activity_appraisal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppraisalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_appraisal, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAppraisalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppraisalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this marker, so a view from another layout fails here instead
        // of being cast wrongly in the constructor.
        if (!"layout/activity_appraisal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppraisalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
