/*
 * Binds the examine screen to a StudyExamineVM and to the observable model that the view model
 * exposes. The title and progress texts come from the model. Clicks on the submit view, the next
 * view and a fourth text view go to onSubmitClick, onNextClick and onLastClick. Three dirty bits
 * drive executeBindings: 0x1 for a model change, 0x2 for a new view model and 0x4 for invalidate
 * all. Texts refresh on any bit, but listeners are rebuilt only on 0x2 or 0x4. The model is
 * registered as observable field 0, so its notifications arrive in onFieldChange, set bit 0x1 and
 * lead to another pass.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM;

/**
 * Views with ids are public final fields, while the root and the fourth clickable text view stay
 * private because only the binding updates them.
 */
public class StudentStudyExamineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 8 are views located by id. Slots 0 to 5 (the root, title, submit, page,
        // fourth text view and next) have no entry and are found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_lineBottom, 6);
        sViewsWithIds.put(com.yq008.partyschool.R.id.rv_list, 7);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_bottom, 8);
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private StudyExamineVM mVm;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Has no id and receives only the onLastClick listener.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLineBottom;
    /**
     * There is one listener object per handler, each kept across passes and retargeted through
     * setValue.
     */
    private OnClickListenerImpl mVmOnSubmitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnLastClickAndroidViewViewOnClickListener;

    public StudentStudyExamineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot is reserved; executeBindings uses slot 0 for the view model's
        // model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList = (RecyclerView) bindings[7];
        this.tvNext = (TextView) bindings[5];
        this.tvNext.setTag(null);
        this.tvPage = (TextView) bindings[3];
        this.tvPage.setTag(null);
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vLineBottom = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone replaces pending bits, and it matches both the 0x7 and 0x6 masks, so the
            // next pass refreshes texts and listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setVm((StudyExamineVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable StudyExamineVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced, so both the listeners and the model
            // registration are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public StudyExamineVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((StudyExamineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(StudyExamineModel VmModel, int fieldId) {
        // Only field id 0 marks the model dirty, e.g. flags 0x0 become 0x1. Any other property id
        // returns false and no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String VmModelProgress = null;
        java.lang.String VmModelTitle = null;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel VmModel = null;
        View.OnClickListener VmOnSubmitClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmOnNextClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmOnLastClickAndroidViewViewOnClickListener = null;
        StudyExamineVM Vm = mVm;

        // Any of the three bits requires re-reading the model, because a new view model or a model
        // change can both alter title and progress.
        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners depend only on the view model, so a model-only change skips them: with
                // dirty 0x1, 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && Vm != null) {
                    // read VM::onSubmitClick(android.view.View)
                    if (mVmOnSubmitClickAndroidViewViewOnClickListener == null) {
                        mVmOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    VmOnSubmitClickAndroidViewViewOnClickListener = mVmOnSubmitClickAndroidViewViewOnClickListener.setValue(Vm);
                    // read VM::onNextClick(android.view.View)
                    if (mVmOnNextClickAndroidViewViewOnClickListener == null) {
                        mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    VmOnNextClickAndroidViewViewOnClickListener = mVmOnNextClickAndroidViewViewOnClickListener.setValue(Vm);
                    // read VM::onLastClick(android.view.View)
                    if (mVmOnLastClickAndroidViewViewOnClickListener == null) {
                        mVmOnLastClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    VmOnLastClickAndroidViewViewOnClickListener = mVmOnLastClickAndroidViewViewOnClickListener.setValue(Vm);
                }
                // read VM.model
                VmModel = Vm != null ? Vm.model : null;
                // Registers the current model in slot 0 so its change notifications reach
                // onFieldChange; this runs on every pass that reads the model, including when it
                // is null.
                updateRegistration(0, VmModel);


                // A null view model or model leaves both strings null, and the text views are then
                // set to null below.
                if (VmModel != null) {
                    // read VM.model.title
                    VmModelTitle = VmModel.getTitle();
                    // read VM.model.progress
                    VmModelProgress = VmModel.getProgress();
                }
        }
        // The same 0x6 mask as above guards these calls. On a model-only pass the listener locals
        // are still null, and without this guard they would clear the listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView4.setOnClickListener(VmOnLastClickAndroidViewViewOnClickListener);
                this.tvNext.setOnClickListener(VmOnNextClickAndroidViewViewOnClickListener);
                this.tvSubmit.setOnClickListener(VmOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The progress string goes to the page view and the title string to the title
                // view, and both are refreshed on every pass.
                TextViewBindingAdapter.setText(this.tvPage, VmModelProgress);
                TextViewBindingAdapter.setText(this.tvTitle, VmModelTitle);
        }
    }
    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentStudyExamineBinding)DataBindingUtil.<StudentStudyExamineBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_study_examine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_study_examine, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyExamineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyExamineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view raises a RuntimeException.
        if (!"layout/student_study_examine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyExamineBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): VM.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyExamineVM value;
        public OnClickListenerImpl setValue(StudyExamineVM value) {
            this.value = value;
            // A null view model returns null so setOnClickListener clears the handler; otherwise
            // it returns this listener pointing at value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after executeBindings has set a non-null value.
            this.value.onSubmitClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private StudyExamineVM value;
        public OnClickListenerImpl1 setValue(StudyExamineVM value) {
            this.value = value;
            // The null return lets executeBindings store the result directly as the next-view
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private StudyExamineVM value;
        public OnClickListenerImpl2 setValue(StudyExamineVM value) {
            this.value = value;
            // The same null rule applies to the onLastClick listener placed on the fourth text
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLastClick(arg0);
        }
    }
}
