/*
 * Connects the dibbling play layout to a StudyDibblingVM. It resolves a second video player type,
 * a hint text, two lists and a clickable text view, and sends that text view's clicks to
 * onCommentClick on the view model. The static inflate and bind methods create the binding.
 * Setting the view model marks bit 0x1 and asks for a rebind. The pending pass snapshots the bits
 * under the instance lock and sets or clears the listener.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyDibblingVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard2;

/**
 * All views except the clickable text view are exposed as public final fields; that one is private
 * and set only by executeBindings.
 */
public class StudentStudyDibblingPlayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 5 hold the views with ids. Slots 0 and 1, the root and the clickable text
        // view, are resolved by their layout tags because they are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jcv_classroom, 2);
        sViewsWithIds.put(R.id.tv_hit, 3);
        sViewsWithIds.put(R.id.rv_video, 4);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rv_commnents, 5);
    }
    /**
     * This all-ones start value does not survive construction, because invalidateAll resets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private StudyDibblingVM mVm;
    @NonNull
    public final JCVideoPlayerStandard2 jcvClassroom;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvCommnents;
    @NonNull
    public final RecyclerView rvVideo;
    @NonNull
    public final TextView tvHit;
    /**
     * One listener instance is reused, and only its target view model changes between passes.
     */
    private OnClickListenerImpl mVmOnCommentClickAndroidViewViewOnClickListener;

    public StudentStudyDibblingPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable field slots are reserved, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.jcvClassroom = (JCVideoPlayerStandard2) bindings[2];
        this.llMain = (LinearLayout) bindings[0];
        // The binding tag is cleared from each view that was found through it.
        this.llMain.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvCommnents = (RecyclerView) bindings[5];
        this.rvVideo = (RecyclerView) bindings[4];
        this.tvHit = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass; 0x2 & 0x3 is nonzero, so the listener is rebound even if
            // no view model was ever set.
            mDirtyFlags = 0x2L;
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
        // Variable id 42 routes to setVm; every other id returns false.
        if (42 == variableId) {
            setVm((StudyDibblingVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable StudyDibblingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps any bits already pending, e.g. 0x2 | 0x1 gives 0x3 before the first
            // pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public StudyDibblingVM getVm() {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and zeroed atomically, so a change that arrives mid-pass is
            // kept for the following pass.
            mDirtyFlags = 0;
        }
        StudyDibblingVM Vm = mVm;
        View.OnClickListener VmOnCommentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the listener local null, so the click handler is
                // removed from the text view.
                if (Vm != null) {
                    // read VM::onCommentClick(android.view.View)
                    if (mVmOnCommentClickAndroidViewViewOnClickListener == null) {
                        mVmOnCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the shared listener when Vm is non-null.
                    VmOnCommentClickAndroidViewViewOnClickListener = mVmOnCommentClickAndroidViewViewOnClickListener.setValue(Vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(VmOnCommentClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentStudyDibblingPlayBinding)DataBindingUtil.<StudentStudyDibblingPlayBinding>inflate(inflater, R.layout.student_study_dibbling_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then runs through bind's tag check.
        return bind(inflater.inflate(R.layout.student_study_dibbling_play, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyDibblingPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails here with a RuntimeException before any field is
        // assigned.
        if (!"layout/student_study_dibbling_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyDibblingPlayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyDibblingVM value;
        public OnClickListenerImpl setValue(StudyDibblingVM value) {
            this.value = value;
            // A null view model yields null so the caller can pass it directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this binding has attached the listener, since setValue is
            // only called here with a non-null view model.
            this.value.onCommentClick(arg0);
        }
    }
}
