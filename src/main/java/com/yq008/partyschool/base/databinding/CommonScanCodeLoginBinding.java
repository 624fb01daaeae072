/*
 * Binds a confirmation layout to a ScanCodeLoginAct, so that a click on the button or on the text
 * view is forwarded to that object's onClick. setAct stores the object, raises bit 0x1 and
 * requests a pass. executeBindings then wraps the object in a reused OnClickListenerImpl and
 * installs that listener on both views. invalidateAll raises bit 0x2 instead, and executeBindings
 * tests the mask 0x3, so either a new act or a full invalidation reinstalls the listeners.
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
 * Binds the common_scan_code_login layout: confirm and cancel, both handled by ScanCodeLoginAct.onClick.
 */
public class CommonScanCodeLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvUnLogin;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct mAct;
    // listeners
    private CommonScanCodeLoginBinding.OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonScanCodeLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the button at 1 and the text view at 2; no id map is needed
        // because all three carry binding tags, which are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[1];
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUnLogin = (android.widget.TextView) bindings[2];
        this.tvUnLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full refresh; it differs from the act bit 0x1, but both fall inside the 0x3
     * mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 15 is the only variable this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The act bit is ORed in rather than assigned, so a pending invalidation is kept; 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told first, and then a pass is scheduled to apply the new
        // act.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct getAct() {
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
        // mAct is read once, so both views get a listener built from the same object in this pass.
        com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // After only setAct, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // rebuilt; a null act leaves it null, and the setters below then clear both click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created for the first non-null act and reused afterwards;
                // later passes only swap its target through setValue.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so ScanCodeLoginAct.onClick receives the clicked view
            // and must tell the two apart by it.
            this.btnLogin.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvUnLogin.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct value;
        /**
         * Returns null for a null value, so the caller installs no listener; otherwise it returns
         * this, which lets the call chain straight into the local variable.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the stored object's onClick.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonScanCodeLoginBinding>inflate(inflater, R.layout.common_scan_code_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.common_scan_code_login, null, false), bindingComponent);
    }
    @NonNull
    public static CommonScanCodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonScanCodeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag shows it was not inflated as this layout's root, or a root that was
        // already bound and had its tag cleared, is rejected.
        if (!"layout/common_scan_code_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonScanCodeLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
