/*
 * Connects the classroom play layout to a StudyClassroomVM. It locates the video player, the hint
 * text, two lists and one clickable text view in the inflated tree, and sends clicks on that text
 * view to the view model's onCommentClick. The static inflate and bind methods build an instance.
 * setVm or setVariable stores the view model, raises a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and then attaches or removes the click
 * listener, and the dirty-bit word is only touched under the instance lock.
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
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyClassroomVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Views with ids are public final fields so callers can reach them directly; the clickable text
 * view stays private because only executeBindings drives it.
 */
public class StudentStudyClassroomPlayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 5 in the bindings array. Slot 0 (the root) and slot
        // 1 (the clickable text view) have no entry and are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jcv_classroom, 2);
        sViewsWithIds.put(R.id.tv_hit, 3);
        sViewsWithIds.put(R.id.rv_video, 4);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rv_commnents, 5);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private StudyClassroomVM mVm;
    @NonNull
    public final JCVideoPlayerStandard jcvClassroom;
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
     * Kept across passes so a new view model only retargets one listener object instead of
     * allocating another.
     */
    private OnClickListenerImpl mVmOnCommentClickAndroidViewViewOnClickListener;

    public StudentStudyClassroomPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero means no observable fields are registered, which is why onFieldChange here
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.jcvClassroom = (JCVideoPlayerStandard) bindings[2];
        this.llMain = (LinearLayout) bindings[0];
        // Views located by tag have that binding tag removed once they are mapped.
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
            // Replaces any pending bits with 0x2 alone; the 0x3 mask in executeBindings still
            // matches it, so the next pass rebinds the listener.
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
        // Only variable id 42 is accepted; any other id returns false and changes nothing.
        if (42 == variableId) {
            setVm((StudyClassroomVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable StudyClassroomVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced, e.g. flags 0x0 become 0x1, and 0x1 & 0x3
            // is nonzero in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public StudyClassroomVM getVm() {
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
            // Reading and clearing under one lock means a setVm that arrives during this pass sets
            // a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        StudyClassroomVM Vm = mVm;
        View.OnClickListener VmOnCommentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local listener stays null, so the text view's click
                // listener is removed below.
                if (Vm != null) {
                    // read VM::onCommentClick(android.view.View)
                    if (mVmOnCommentClickAndroidViewViewOnClickListener == null) {
                        mVmOnCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    VmOnCommentClickAndroidViewViewOnClickListener = mVmOnCommentClickAndroidViewViewOnClickListener.setValue(Vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(VmOnCommentClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentStudyClassroomPlayBinding)DataBindingUtil.<StudentStudyClassroomPlayBinding>inflate(inflater, R.layout.student_study_classroom_play, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.student_study_classroom_play, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyClassroomPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; an untagged view or one from another layout
        // raises a RuntimeException.
        if (!"layout/student_study_classroom_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyClassroomPlayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private StudyClassroomVM value;
        public OnClickListenerImpl setValue(StudyClassroomVM value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight into
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null view model, so value is set
            // whenever this binding has attached the listener.
            this.value.onCommentClick(arg0);
        }
    }
}
