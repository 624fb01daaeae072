/*
 * Links the wrong-answer review screen to a StudyPracticeExamErrorVM. It shows the title and
 * progress of the vm's observed model and forwards the previous and next buttons to onLastClick
 * and onNextClick. Three dirty bits are kept: 0x1 when the observed model reports a change, 0x2
 * when setVm replaces the vm, and 0x4 from invalidateAll. executeBindings rebuilds the listeners
 * only for 0x2 or 0x4, but rereads vm.model and its texts for any bit, and re-registers the
 * observer on the model it finds. The choice, right and list views are only exposed by id for
 * callers to fill.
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

import com.yq008.partyschool.R;

/**
 * Binds the activity_study__practice_error_ layout to a StudyPracticeExamErrorVM: the title and
 * progress come from the observed vm.model, the answer texts are set by the vm, and the bottom
 * row calls onLastClick and onNextClick.
 */
public class ActivityStudyPracticeErrorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 5 to 7. Title, page and the two click views occupy slots 1
     * to 4 because they carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_choice, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvChoice;
    @NonNull
    public final android.widget.TextView tvPage;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM mVm;
    // listeners
    private ActivityStudyPracticeErrorBinding.OnClickListenerImpl mVmOnLastClickAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created once and reused; each pass only points them at the current vm.
     */
    private ActivityStudyPracticeErrorBinding.OnClickListenerImpl1 mVmOnNextClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudyPracticeErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which updateRegistration and
        // onFieldChange use for vm.model.
        super(bindingComponent, root, 1);
        // 8 slots: root at 0, title at 1, previous button at 2, page at 3, next button at 4, then
        // the id-only views at 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvChoice = (android.widget.TextView) bindings[6];
        this.tvPage = (android.widget.TextView) bindings[3];
        this.tvPage.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[1];
        // Tags are cleared only on views that carry expressions; views found by id are left as
        // they are.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, and it falls inside both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 42 is accepted; any other id returns false without changing anything.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 rebuilds the listeners and rereads vm.model, so the next pass moves the
            // registration to the new vm's model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        // Notifies observers of the variable change, then schedules a pass instead of running it
        // now, so repeated calls before the next frame share one pass.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.model registered in executeBindings. Every other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel VmModel, int fieldId) {
        // Only a change reported under field id 0 is acted on. Any other field id returns false,
        // so it leads to no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the model bit, so the next pass refreshes the texts but leaves the
                    // listeners as they are.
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
            // Takes and resets the flags under the lock, so a bit set while this pass runs
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM vm = mVm;
        com.yq008.partyschool.base.ui.student.study.model.StudyExamineModel vmModel = null;
        java.lang.String vmModelTitle = null;
        java.lang.String vmModelProgress = null;
        android.view.View.OnClickListener vmOnLastClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnNextClickAndroidViewViewOnClickListener = null;

        // Example: the model notifies field 0, so the flags are 0x1. Then 0x1 & 0x6 is zero and
        // the listeners are skipped, while 0x1 & 0x7 is nonzero and the title and progress are
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only for a new vm (0x2) or a full rebind (0x4); with a null vm
            // they stay null and the two buttons lose their handlers.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm::onLastClick
                    vmOnLastClickAndroidViewViewOnClickListener = (((mVmOnLastClickAndroidViewViewOnClickListener == null) ? (mVmOnLastClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnLastClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onNextClick
                    vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
                // read vm.model
                vmModel = vm != null ? vm.model : null;
                // Moves the slot-0 observer to the model just read. With a null vm or model, slot
                // 0 ends up watching nothing.
                updateRegistration(0, vmModel);

                // Without a model both texts stay null, and that null is what this pass hands to
                // setText.
                if (vmModel != null) {
                    // read vm.model.title
                    vmModelTitle = vmModel.getTitle();
                    // read vm.model.progress
                    vmModelProgress = vmModel.getProgress();
                }
        }
        // Uses the same mask as the listener block above, so the views are given handlers only in
        // passes that rebuilt them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(vmOnLastClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        }
        // Any bit refreshes the two texts, because a new vm, a new model or a model change can
        // each alter them.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, vmModelTitle);
            TextViewBindingAdapter.setText(this.tvPage, vmModelProgress);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value;
        /**
         * Returns null for a null vm, so a view would end up with no listener; executeBindings
         * only calls it with a non-null vm.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the vm stored by the last pass that rebuilt listeners.
            this.value.onLastClick(arg0);
        }
    }
    /**
     * Same pattern as the previous-button listener, for the next button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the next handler of the vm set by the latest pass.
            this.value.onNextClick(arg0);
        }
    }

    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the error layout and returns this binding for its root.
        return DataBindingUtil.<ActivityStudyPracticeErrorBinding>inflate(inflater, R.layout.activity_study__practice_error_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudyPracticeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_study__practice_error_, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudyPracticeErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudyPracticeErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, throws with its tag in the message.
        if (!"layout/activity_study__practice_error__0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudyPracticeErrorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
