/*
 * Binds the change-phone screen to a single input, the fragment, and wires two buttons to it:
 * btnNext calls onNext and tvVerify calls onStartVerify. setFm stores the fragment, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2 as a full refresh. executeBindings runs
 * its work when either bit is set. The edit fields and icons are exposed for the fragment's own
 * code but carry no bound values. Instances come from inflate or bind, which check that the root
 * view carries this layout's tag.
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

public class FmChangePhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 9, after the three tagged views in slots 0 to 2, which
        // makes 10 slots.
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_phone, 4);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.et_phone, 5);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_verify, 6);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.et_verify, 7);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_pwd, 8);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.et_password, 9);
    }

    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVerify;
    @NonNull
    public final android.widget.ImageView imgPhone;
    @NonNull
    public final android.widget.ImageView imgPwd;
    @NonNull
    public final android.widget.ImageView imgVerify;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvVerify;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment mFm;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private OnClickListenerImpl mFmOnNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFmOnStartVerifyAndroidViewViewOnClickListener;

    public FmChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the tagged views (root, tvVerify, btnNext) have their layout tags cleared below;
        // the views found by id keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[2];
        this.btnNext.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[9];
        this.etPhone = (android.widget.EditText) bindings[5];
        this.etVerify = (android.widget.EditText) bindings[7];
        this.imgPhone = (android.widget.ImageView) bindings[4];
        this.imgPwd = (android.widget.ImageView) bindings[8];
        this.imgVerify = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvVerify = (android.widget.TextView) bindings[1];
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit, which the 0x3 mask in
                // executeBindings always matches.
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
        // This id matches the one setFm passes to notifyPropertyChanged; any other id returns
        // false.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setFm call during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment fm = mFm;
        OnClickListenerImpl fmOnNextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fmOnStartVerifyAndroidViewViewOnClickListener = null;


        // Mask 0x3 is the fragment bit or a full refresh. Both listener objects are created once
        // and reused, with only their target fragment replaced. When fm is null both locals stay
        // null, so the two views get null listeners below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fm != null) {
                if (this.mFmOnNextAndroidViewViewOnClickListener == null) {
                    this.mFmOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fmOnNextAndroidViewViewOnClickListener = this.mFmOnNextAndroidViewViewOnClickListener.setValue(fm);
            }
            if (fm != null) {
                if (this.mFmOnStartVerifyAndroidViewViewOnClickListener == null) {
                    this.mFmOnStartVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fmOnStartVerifyAndroidViewViewOnClickListener = this.mFmOnStartVerifyAndroidViewViewOnClickListener.setValue(fm);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setOnClickListener(fmOnNextAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(fmOnStartVerifyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment value;
        /**
         * Returns null for a null fragment so no listener pointing at nothing is attached;
         * otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view, btnNext, to the fragment's onNext.
            this.value.onNext(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment value;
        /**
         * Same rule as the other listener: a null fragment yields null, so tvVerify is left
         * without a listener.
         */
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.ChangePhoneFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view, tvVerify, to the fragment's onStartVerify.
            this.value.onStartVerify(arg0);
        }
    }

    @NonNull
    public static FmChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmChangePhoneBinding)DataBindingUtil.<FmChangePhoneBinding>inflate(inflater, R.layout.fm_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fm_change_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FmChangePhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePhoneBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for the fm_change_phone layout is accepted; any other tag, or none,
        // throws with the tag found.
        if (!"layout/fm_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmChangePhoneBinding(bindingComponent, view);
    }
}
