/*
 * Connects the password-reset form to a ForgetPassAct: the EditTexts are exposed as fields for the
 * activity to read, and two click listeners forward taps on the verify text and the confirm button
 * to the activity. Setting the activity through setAct or setVariable sets a dirty bit and
 * schedules a rebind. executeBindings then reads the mask, points the two reusable listener
 * objects at the current activity and installs them. The mask is guarded by the binding's lock,
 * and the listeners are created once and repointed on each pass rather than rebuilt.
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
 * Binds the forget_pass layout: phone, code, new password twice; the code button calls
 * ForgetPassAct.onStartVerify and the confirm button onNext.
 */
public class ForgetPassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four EditTexts are found by id, at slots 3 to 6. tvVerify (slot 1) and the
        // confirm button (slot 2) are not in this table, and the constructor clears their tags
        // after lookup.
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_verify, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.et_password_twice, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordTwice;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVerify;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.TextView tvVerify;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.login.ForgetPassAct mAct;
    // listeners
    private ForgetPassBinding.OnClickListenerImpl mActOnStartVerifyAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use in executeBindings and kept across passes;
     * each holds the activity from its last setValue call.
     */
    private ForgetPassBinding.OnClickListenerImpl1 mActOnNextAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgetPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the two clickable views at 1 and 2, and the EditTexts at 3
        // to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPassword = (android.widget.EditText) bindings[5];
        this.etPasswordTwice = (android.widget.EditText) bindings[6];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etVerify = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVerify = (android.widget.TextView) bindings[1];
        this.tvVerify.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get listeners even if setAct is never called; with no
        // activity they get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null below and means rebind everything; it is separate
                // from 0x1, which setAct raises.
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
        // Variable id 15 is the only one this layout accepts; setAct reports the same id through
        // notifyPropertyChanged.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.login.ForgetPassAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.login.ForgetPassAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The OR keeps any other pending bit. For example, a setAct before the first pass
            // turns the mask from 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.login.ForgetPassAct getAct() {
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
        // Copying and zeroing under the lock means a setAct arriving during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.login.ForgetPassAct act = mAct;
        android.view.View.OnClickListener actOnStartVerifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnNextAndroidViewViewOnClickListener = null;

        // 0x3 covers both the act flag and the full-rebind flag. After the constructor the mask is
        // 0x2, and 0x2 & 0x3 = 2, so this block runs; after setAct alone the mask is 0x1 and it
        // also runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity both locals stay null, so the setOnClickListener calls below
                // remove any earlier listeners.
                if (act != null) {
                    // read act::onStartVerify
                    actOnStartVerifyAndroidViewViewOnClickListener = (((mActOnStartVerifyAndroidViewViewOnClickListener == null) ? (mActOnStartVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnStartVerifyAndroidViewViewOnClickListener).setValue(act));
                    // read act::onNext
                    actOnNextAndroidViewViewOnClickListener = (((mActOnNextAndroidViewViewOnClickListener == null) ? (mActOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOnNextAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The verify text forwards to onStartVerify and the confirm button to onNext; both
            // receive the clicked view.
            this.tvVerify.setOnClickListener(actOnStartVerifyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOnNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.ForgetPassAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.login.ForgetPassAct value) {
            this.value = value;
            // Returning null for a null activity makes the caller install no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is whatever executeBindings last passed to setValue, so a new activity
            // takes effect without replacing this listener object.
            this.value.onStartVerify(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.ForgetPassAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.login.ForgetPassAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNext(arg0);
        }
    }

    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ForgetPassBinding>inflate(inflater, R.layout.forget_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.forget_pass, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts; the constructor clears the root's tag,
        // so a view already bound here fails it too.
        if (!"layout/forget_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgetPassBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
