/*
 * Binds the student ranking screen: it keeps a RecyclerView reference and attaches three click
 * handlers, on the study, exam and integral tabs, that forward to methods of the view-model (vm).
 * setVm stores the vm, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits and re-attaches the three listeners. Nothing is
 * observed for field changes, so only setVm or invalidateAll refreshes the views.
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
 * Unlike the info-change binding, this one has no per-view callbacks, so it does not implement a
 * callback Listener.
 */
public class StudentMyRankBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvList has no binding expression, so it takes slot 4, after the bound views in slots 0
        // to 3.
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener objects created lazily and reused on every rebind; setValue only swaps the vm they
     * forward to.
     */
    private com.yq008.partyschool.base.databinding.StudentMyRankBinding.OnClickListenerImpl mVmOnExamClickAndroidViewViewOnClickListener;
    private com.yq008.partyschool.base.databinding.StudentMyRankBinding.OnClickListenerImpl1 mVmOnStudyClickAndroidViewViewOnClickListener;
    private com.yq008.partyschool.base.databinding.StudentMyRankBinding.OnClickListenerImpl2 mVmOnIntegralAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentMyRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: no model is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Fills a 5-slot array: slots 0 to 3 are the bound root and tabs, and slot 4 is rvList.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvExam = (android.widget.TextView) bindings[2];
        this.tvExam.setTag(null);
        this.tvIntegral = (android.widget.TextView) bindings[3];
        this.tvIntegral.setTag(null);
        this.tvStudy = (android.widget.TextView) bindings[1];
        this.tvStudy.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only test in executeBindings is against 0x3, and
                // 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the vm variable; any other id returns false without changing anything, and a
        // value of the wrong type fails the cast.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 re-runs the listener section; notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setVm racing with this pass sets
            // a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOnExamClickAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM vm = mVm;
        android.view.View.OnClickListener vmOnStudyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnIntegralAndroidViewViewOnClickListener = null;

        // 0x3 covers both the vm bit and the invalidate bit, so either one rebuilds all three
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all three listeners stay null, and the assignments below then
                // clear the tabs' click handling.
                if (vm != null) {
                    // read vm::onExamClick
                    vmOnExamClickAndroidViewViewOnClickListener = (((mVmOnExamClickAndroidViewViewOnClickListener == null) ? (mVmOnExamClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnExamClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onStudyClick
                    vmOnStudyClickAndroidViewViewOnClickListener = (((mVmOnStudyClickAndroidViewViewOnClickListener == null) ? (mVmOnStudyClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnStudyClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onIntegral
                    vmOnIntegralAndroidViewViewOnClickListener = (((mVmOnIntegralAndroidViewViewOnClickListener == null) ? (mVmOnIntegralAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnIntegralAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each tab gets the listener for its own vm method: exam, integral and study.
            this.tvExam.setOnClickListener(vmOnExamClickAndroidViewViewOnClickListener);
            this.tvIntegral.setOnClickListener(vmOnIntegralAndroidViewViewOnClickListener);
            this.tvStudy.setOnClickListener(vmOnStudyClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExamClick(arg0);
        }
    }
    /**
     * Forwards clicks to vm.onStudyClick, with the same null handling in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStudyClick(arg0);
        }
    }
    /**
     * Forwards clicks to vm.onIntegral, with the same null handling in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIntegral(arg0);
        }
    }
    /**
     * Exposed with no binding so callers can attach their own adapter and layout manager.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvExam;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvStudy;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM mVm;

    /**
     * Inflates via DataBindingUtil with the default component, optionally attaching the result to
     * root.
     */
    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentMyRankBinding)DataBindingUtil.<StudentMyRankBinding>inflate(inflater, R.layout.student_my_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.student_my_rank, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including an untagged one, with a
        // RuntimeException naming the tag found.
        if (!"layout/student_my_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyRankBinding(bindingComponent, view);
    }
}
