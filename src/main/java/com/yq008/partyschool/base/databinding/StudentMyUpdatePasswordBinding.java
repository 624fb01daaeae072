/*
 * Binds the password-change layout and wires its button to the view model. setVm stores a
 * MyUpdatePasswordVM, sets flag 0x1, notifies observers and schedules a pass. executeBindings then
 * wraps that vm in one reused OnClickListenerImpl and sets it on mboundView1, so a tap calls
 * vm.onUpdate with the tapped view. The three EditTexts carry no expressions and are only exposed
 * as fields.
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
 * Password change: the three password fields and the button bound to vm::onUpdate.
 */
public class StudentMyUpdatePasswordBinding extends ViewDataBinding {

    /**
     * With no includes, mapBindings has no nested layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 1 holds mboundView1, the view with an expression, which
     * mapBindings finds without an id entry. The numbers must match the constructor casts, for
     * example et_sure_password at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_passwrod, 3);
        sViewsWithIds.put(R.id.et_sure_password, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText etNewPasswrod;
    @NonNull
    public final android.widget.EditText etOldPassword;
    @NonNull
    public final android.widget.EditText etSurePassword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The view whose click handler comes from the vm. It is private, so the handler is only set
     * through setVm and a pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnUpdateAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentMyUpdatePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so changes inside the vm never trigger a pass; only
        // setVm does.
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, the bound views at 1 to 1, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etNewPasswrod = (android.widget.EditText) bindings[3];
        this.etOldPassword = (android.widget.EditText) bindings[2];
        this.etSurePassword = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tags are cleared after mapBindings has read them. The root then no longer passes
        // the tag check in bind.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x2L is set, but executeBindings tests 0x3L, so a full pass still recomputes the
        // listener from whatever mVm holds, including null.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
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

    /**
     * Under id 42, a null is passed to setVm as is, and a value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is BR.vm; any other id is refused.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM Vm) {
        this.mVm = Vm;
        // Uses the same lock as executeBindings, so this flag is not lost if a pass is zeroing the
        // field at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 42 is the same id setVariable accepts. Observers registered on this binding are told the
        // vm changed.
        notifyPropertyChanged(42);
        // The view is updated in the next pass, not here. Two setVm calls before that pass leave
        // only the last vm bound.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM getVm() {
        return mVm;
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
        // Read into a local once, so the whole pass works with a single vm even if setVm runs
        // meanwhile.
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM vm = mVm;
        android.view.View.OnClickListener vmOnUpdateAndroidViewViewOnClickListener = null;

        // Flag 0x1 (a new vm) or 0x2 (a full pass) both recompute the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves the listener null. For example, setVm(null) followed by a pass
                // calls setOnClickListener(null), and the button stops reacting.
                if (vm != null) {
                    // read vm::onUpdate
                    vmOnUpdateAndroidViewViewOnClickListener = (((mVmOnUpdateAndroidViewViewOnClickListener == null) ? (mVmOnUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnUpdateAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Re-sets the listener on every pass with either flag. The same OnClickListenerImpl
        // instance is reused, and only its value changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(vmOnUpdateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that onClick calls; each pass overwrites it in place.
         */
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM value;
        /**
         * Returns null for a null vm, so the caller installs no listener rather than one that
         * would call onUpdate on null.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, here mboundView1, to the vm's onUpdate.
            this.value.onUpdate(arg0);
        }
    }

    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the layout to root only when attachToRoot is true, and returns the binding of the
        // layout's root.
        return DataBindingUtil.<StudentMyUpdatePasswordBinding>inflate(inflater, R.layout.student_my_update_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params stay unresolved, and bind still checks the tag.
        return bind(inflater.inflate(R.layout.student_my_update_password, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyUpdatePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/student_my_update_password_0".equals(view.getTag())) {
            // Thrown for a null tag, another layout's tag, or a root already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyUpdatePasswordBinding(bindingComponent, view);
    }
}
