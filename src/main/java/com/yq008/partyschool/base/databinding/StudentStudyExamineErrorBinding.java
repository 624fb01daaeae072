/*
 * Shows one wrong-answer review page from a StudyExamErrorVM. The title comes from vm.model, which
 * the binding observes, and the two buttons forward clicks to the vm's onLastClick and
 * onNextClick. Three dirty bits drive executeBindings: 0x2 when setVm swaps the vm, 0x1 when the
 * observed model reports a change, and 0x4 for a full pass. Listeners are rebuilt only on 0x2 or
 * 0x4, while the title is re-read on any bit. Each pass registers the current model under local
 * field 0, so its change notices reach onChangeVmModel and request the next pass.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.BR;
import com.yq008.partyschool.R;

/**
 * Wrong answers review: the question title from the observed vm.model, the options, the
 * chosen and the right answer, and the previous/next buttons bound to the vm.
 */
public class StudentStudyExamineErrorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 4 because slot 0 is the root and 1 to 3 are the bound views; the
        // constructor casts by these numbers.
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_choice, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.model.title.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Clicks here go to vm.onLastClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clicks here go to vm.onNextClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvChoice;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnLastClickAndroidViewViewOnClickListener;
    /**
     * There is one listener class per vm method; each instance is kept across passes and
     * retargeted through setValue instead of being recreated.
     */
    private OnClickListenerImpl1 mVmOnNextClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    public StudentStudyExamineErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields watched: vm.model, at local field id 0.
        super(bindingComponent, root, 1);
        // 7 slots: the root at 0, the bound views at 1 to 3, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvChoice = (android.widget.TextView) bindings[5];
        this.tvRight = (android.widget.TextView) bindings[6];
        // Marks the root as belonging to this binding, so the binding can be looked up from the
        // root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the snapshot in executeBindings.
        synchronized(this) {
                // 0x4L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings zeroes the flags at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is BR.vm; any other id is refused.
        if (42 == variableId) {
            // A value of another type under id 42 fails this cast with a ClassCastException.
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM) variable);
        }
        else {
            // Returning false tells the caller the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a new vm redoes both the listeners
            // and the title.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the vm property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot executeBindings registers vm.model under; a notice from
                // any other slot falls through to false.
                return onChangeVmModel((com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel VmModel, int fieldId) {
        // Only a whole-object change counts: a notice naming one property returns false and leaves
        // the title as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the model bit is set, and 0x1 & 0x6 is 0, so the next pass keeps the
                    // current listeners and refreshes only the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a change arriving mid-pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM vm = mVm;
        java.lang.String vmModelTitle = null;
        android.view.View.OnClickListener vmOnLastClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnNextClickAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel vmModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 means a new vm or a full pass; a model notice alone (0x1) skips this block and
            // leaves the buttons' listeners as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null vm both listeners stay null, which removes the handlers set by
                    // an earlier pass.
                    if (vm != null) {
                        // read vm::onLastClick
                        vmOnLastClickAndroidViewViewOnClickListener = (((mVmOnLastClickAndroidViewViewOnClickListener == null) ? (mVmOnLastClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnLastClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onNextClick
                        vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

                // The model is read on every bit, because a new vm can bring a different model.
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Pointing local field 0 at the current model drops the observer on the previous
                // one; with a null model it only drops it.
                updateRegistration(0, vmModel);

                // With no model the title stays null, and that null is what setText receives.
                if (vmModel != null) {
                    // read vm.model.title
                    vmModelTitle = vmModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(vmOnLastClickAndroidViewViewOnClickListener);
            // Each button has its own listener, so the vm methods need not check which view was
            // clicked.
            this.mboundView3.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        }
        // Any bit refreshes the title: a model notice gives 0x1, and 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, vmModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value) {
            this.value = value;
            // Returning null for a null vm makes executeBindings set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding made for it.
        return DataBindingUtil.<StudentStudyExamineErrorBinding>inflate(inflater, R.layout.student_study_examine_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.student_study_examine_error, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/student_study_examine_error_0".equals(view.getTag())) {
            // Thrown for a root from another layout, or one whose tag was changed after inflation.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyExamineErrorBinding(bindingComponent, view);
    }
}
