/*
 * Binds the feedback layout to a MyFeedBackVM so that tapping the feedback text view calls the
 * model's onFeedBack. The constructor captures the root, the text view and the edit field, then
 * invalidates so the first rebind runs. setVm records the model and sets dirty bit 0x1, and
 * executeBindings consumes those bits under the lock to attach or clear the single click listener.
 * Every static inflate or bind path ends in the constructor after the root tag check.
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

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM;

public class StudentMyFeedbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the edit field is found by id. It gets slot 2, after the root (0) and the tagged
        // text view (1).
        sViewsWithIds.put(R.id.et_feedback, 2);
    }
    @NonNull
    public final android.widget.EditText etFeedback;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    private final android.widget.TextView tvFeedback;
    @Nullable
    private MyFeedBackVM mVm;
    // listeners
    private StudentMyFeedbackBinding.OnClickListenerImpl mVmOnFeedBackClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public StudentMyFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots. etFeedback is only captured here and no binding is ever applied to it, so
        // callers read or write its text directly.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etFeedback = (android.widget.EditText) bindings[2];
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
        this.tvFeedback = (android.widget.TextView) bindings[1];
        this.tvFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which is still inside the 0x3 mask, so the listener is
                // reapplied on the next pass with or without a vm.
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
        switch(variableId) {
            // Id 42 is routed to setVm and any other id returns false. A value that is not a
            // MyFeedBackVM throws ClassCastException.
            case 42 :
                setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyFeedBackVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that property 42 changed, and the rebind is only scheduled, so dirty
        // bits from several calls are consumed together.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public MyFeedBackVM getVm() {
        return mVm;
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so a setVm that races with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM vm = mVm;
        StudentMyFeedbackBinding.OnClickListenerImpl VmOnFeedBackClickListener = null;
        // There are two locals: the cached instance and the value setValue returns. Only the
        // second is attached, so a null vm yields a null listener.
        StudentMyFeedbackBinding.OnClickListenerImpl VmOnFeedBackClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // listeners
            if (vm != null) {
                VmOnFeedBackClickListener = mVmOnFeedBackClickListener;
                // The listener is built on first use and then reused, only pointed at the current
                // vm.
                if (mVmOnFeedBackClickListener == null) {
                    VmOnFeedBackClickListener = new OnClickListenerImpl();
                    mVmOnFeedBackClickListener = VmOnFeedBackClickListener;
                }
                VmOnFeedBackClickListener1 = VmOnFeedBackClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is outside the vm check, so when vm is null it clears any listener a previous
            // pass attached.
            this.tvFeedback.setOnClickListener(VmOnFeedBackClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyFeedBackVM value;
        public OnClickListenerImpl setValue(MyFeedBackVM value) {
            this.value = value;
            // Returning null for a null value keeps an instance with no target off the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedBack(arg0);
        }
    }
    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentMyFeedbackBinding)DataBindingUtil.<StudentMyFeedbackBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_my_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_my_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker. A missing or different tag throws
        // a RuntimeException that names the tag found.
        if (!"layout/student_my_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyFeedbackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
