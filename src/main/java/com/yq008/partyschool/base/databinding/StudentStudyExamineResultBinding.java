/*
 * Shows an exam result from a StudyExamineResultVM. Five text views take the score, right_num,
 * error_num, none_num and point getters of vm.model, which the binding observes. Two buttons
 * forward clicks to the vm's onErrorLookClick and onExamAgainClick. setVm sets bit 0x2, a change
 * notice from the model sets 0x1, and invalidateAll sets 0x4. executeBindings rebuilds the
 * listeners only for 0x2 or 0x4 but re-reads all five texts for any bit. Each pass registers the
 * current model under local field 0, which is how its notices come back through onFieldChange.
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
 * Exam result: score, right, wrong and unanswered counts and the credit, read from the observed
 * vm.model, and the two buttons bound to the vm.
 */
public class StudentStudyExamineResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view of this layout has an expression, so all are found by their layout tags and none
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows vm.model.score.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows vm.model.right_num.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows vm.model.error_num.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows vm.model.none_num.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vm.model.point.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clicks here go to vm.onErrorLookClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clicks here go to vm.onExamAgainClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnErrorLookClickAndroidViewViewOnClickListener;
    /**
     * There is one listener class per vm method; each instance is created on first need, then
     * retargeted through setValue on later passes.
     */
    private OnClickListenerImpl1 mVmOnExamAgainClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    public StudentStudyExamineResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields watched: vm.model, at local field id 0.
        super(bindingComponent, root, 1);
        // 8 slots: the root at 0 and the bound views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views carry a tag only so mapBindings can find them; it is cleared once each view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
            // True from construction until the first pass, since invalidateAll leaves 0x4 set.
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
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in, so a model bit or full-pass bit already pending is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the vm property changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot executeBindings registers vm.model under; a notice from
                // any other slot falls through to false.
                return onChangeVmModel((com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel VmModel, int fieldId) {
        // Only a whole-object change counts: a notice naming a single property returns false, and
        // the five texts keep their old values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The next pass sees 0x1, which passes the 0x7 check but not the 0x6 check, so
                    // only the texts are refreshed.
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
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM vm = mVm;
        java.lang.String vmModelScore = null;
        java.lang.String vmModelRightNum = null;
        java.lang.String vmModelErrorNum = null;
        java.lang.String vmModelNoneNum = null;
        java.lang.String vmModelPoint = null;
        android.view.View.OnClickListener vmOnErrorLookClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnExamAgainClickAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineResultModel vmModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new vm or a full pass reaches here: 0x2 & 0x6 and 0x4 & 0x6 are nonzero, 0x1
            // & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null vm both listeners stay null, which removes the handlers set by
                    // an earlier pass.
                    if (vm != null) {
                        // read vm::onErrorLookClick
                        vmOnErrorLookClickAndroidViewViewOnClickListener = (((mVmOnErrorLookClickAndroidViewViewOnClickListener == null) ? (mVmOnErrorLookClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnErrorLookClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onExamAgainClick
                        vmOnExamAgainClickAndroidViewViewOnClickListener = (((mVmOnExamAgainClickAndroidViewViewOnClickListener == null) ? (mVmOnExamAgainClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnExamAgainClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

                // The model is read again on every bit, because a new vm can bring a different
                // model.
                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Pointing local field 0 at the current model drops the observer on the previous
                // one; with a null model it only drops it.
                updateRegistration(0, vmModel);

                // With no model all five strings stay null, and those nulls are what the setText
                // calls receive.
                if (vmModel != null) {
                    // read vm.model.score
                    vmModelScore = vmModel.getScore();
                    // read vm.model.right_num
                    vmModelRightNum = vmModel.getRight_num();
                    // read vm.model.error_num
                    vmModelErrorNum = vmModel.getError_num();
                    // read vm.model.none_num
                    vmModelNoneNum = vmModel.getNone_num();
                    // read vm.model.point
                    vmModelPoint = vmModel.getPoint();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(vmOnErrorLookClickAndroidViewViewOnClickListener);
            // Each button has its own listener, so neither vm method has to check which view was
            // clicked.
            this.mboundView7.setOnClickListener(vmOnExamAgainClickAndroidViewViewOnClickListener);
        }
        // Any bit refreshes all five texts: a model notice gives 0x1, and 0x1 & 0x7 is 1.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, vmModelScore);
            TextViewBindingAdapter.setText(this.mboundView2, vmModelRightNum);
            TextViewBindingAdapter.setText(this.mboundView3, vmModelErrorNum);
            TextViewBindingAdapter.setText(this.mboundView4, vmModelNoneNum);
            TextViewBindingAdapter.setText(this.mboundView5, vmModelPoint);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value) {
            this.value = value;
            // Returning null for a null vm makes executeBindings set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached once setValue has stored a non-null vm, since otherwise the listener
            // was never set on a view.
            this.value.onErrorLookClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExamAgainClick(arg0);
        }
    }

    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding made for it.
        return DataBindingUtil.<StudentStudyExamineResultBinding>inflate(inflater, R.layout.student_study_examine_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.student_study_examine_result, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/student_study_examine_result_0".equals(view.getTag())) {
            // Thrown for a root from another layout, or one whose tag was changed after inflation.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyExamineResultBinding(bindingComponent, view);
    }
}
