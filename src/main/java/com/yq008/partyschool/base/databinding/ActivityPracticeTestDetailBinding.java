/*
 * Ties the question-detail screen to a StudyPratiiceVM. Three text views act as the previous,
 * submit and next buttons, forwarding clicks to the vm's onLastClick, onSubmitClick and
 * onNextClick. setVm sets bit 0x1 and schedules a rebind. executeBindings then reads the vm,
 * reuses one cached listener object per action and attaches the listeners to the three views. Bit
 * 0x2 is the rebind-everything bit set by invalidateAll, and both bits lead to the same listener
 * pass. The title, page and list views are only looked up by id and exposed for callers to fill.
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
 * Binds the activity_practice__test__detail_ layout: question title, answer list, page counter and
 * the previous, submit and next actions of StudyPratiiceVM.
 */
public class ActivityPracticeTestDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with an id and no expression are listed: slots 4, 5 and 6 hold tv_title, rv_list
     * and tv_page. Slots 1 to 3 are the clickable text views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.tv_page, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvPage;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM mVm;
    // listeners
    private ActivityPracticeTestDetailBinding.OnClickListenerImpl mVmOnLastClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use and then reused across passes, so a vm change
     * only swaps the vm inside it rather than allocating a new object.
     */
    private ActivityPracticeTestDetailBinding.OnClickListenerImpl1 mVmOnSubmitClickAndroidViewViewOnClickListener;
    private ActivityPracticeTestDetailBinding.OnClickListenerImpl2 mVmOnNextClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPracticeTestDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once into 7 slots: the root at 0, the three click views at 1 to 3, and
        // the id-only views at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The click views are bound by expressions, so their layout tags are removed after
        // mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvPage = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so the first pass runs even if setVm is never called;
        // with a null vm that pass attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces every binding, and it overwrites any bit already set because the
                // whole layout will be rebound anyway.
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
        // Only id 42 is routed to setVm; any other id returns false without touching state.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit under the same lock that executeBindings uses to take and reset the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the vm variable changed. It then schedules
        // executeBindings rather than running it now, so several calls before the next frame
        // collapse into one pass.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM getVm() {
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
        // Reads mVm once so the whole pass uses one vm even if setVm is called meanwhile; such a
        // call sets its bit again after the reset above and schedules another pass.
        com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM vm = mVm;
        android.view.View.OnClickListener vmOnLastClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnSubmitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnNextClickAndroidViewViewOnClickListener = null;

        // Either bit, the vm bit (0x1) or rebind-all (0x2), rebuilds the listeners. With a null vm
        // the three locals stay null, which detaches the click handlers from the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::onLastClick
                    vmOnLastClickAndroidViewViewOnClickListener = (((mVmOnLastClickAndroidViewViewOnClickListener == null) ? (mVmOnLastClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnLastClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSubmitClick
                    vmOnSubmitClickAndroidViewViewOnClickListener = (((mVmOnSubmitClickAndroidViewViewOnClickListener == null) ? (mVmOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSubmitClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onNextClick
                    vmOnNextClickAndroidViewViewOnClickListener = (((mVmOnNextClickAndroidViewViewOnClickListener == null) ? (mVmOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnNextClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Example: setVm(vm) sets 0x1, so 0x1 & 0x3 is nonzero and all three views get listeners
        // carrying that vm. A later setVm(null) takes the same path and sets all three to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmOnLastClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnSubmitClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnNextClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value;
        /**
         * Returns null instead of itself when given null, so a null vm would yield no listener;
         * executeBindings only calls it with a non-null vm.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm stored by the last pass that attached this
            // listener.
            this.value.onLastClick(arg0);
        }
    }
    /**
     * Same pattern as the previous-button listener, for the submit button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the submit handler of the vm set by the latest pass.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Same pattern again, for the next button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the next handler of the vm set by the latest pass.
            this.value.onNextClick(arg0);
        }
    }

    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the detail layout's resource id; the returned binding
        // holds the views of that layout.
        return DataBindingUtil.<ActivityPracticeTestDetailBinding>inflate(inflater, R.layout.activity_practice__test__detail_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeTestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, which checks its tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_practice__test__detail_, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPracticeTestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPracticeTestDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout, or that has no tag, is rejected with the
        // offending tag in the message.
        if (!"layout/activity_practice__test__detail__0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPracticeTestDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
