/*
 * Wraps the student_study_online_exam layout, exposing its message and score text views and wiring
 * the start view's click to a StudyOnlineExamAct. setAct stores the act, raises flag 0x1, notifies
 * observers and schedules a pass. invalidateAll raises 0x2 instead. executeBindings takes both
 * flags under the lock, and if either is set it points mboundView1's click listener at the act.
 * One OnClickListenerImpl is created on first need and reused: each pass only retargets it. A null
 * act leaves the view with no listener.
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
 * Online exam start page: the best result and the start button bound to act::onStartExamClick.
 */
public class StudentStudyOnlineExamBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 go to the views found by id. Slot 1 is left for the view the layout marks for
     * binding, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_exam_msg, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the view whose click listener executeBindings sets.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView tvExamMsg;
    @NonNull
    public final android.widget.TextView tvScore;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct mAct;
    // listeners
    private OnClickListenerImpl mActOnStartExamClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentStudyOnlineExamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observable fields, so only setAct and invalidateAll ever mark
        // the binding dirty.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, the bound views at 1 to 1, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Like the root, the bound view loses its binding marker once it has been picked up.
        this.mboundView1.setTag(null);
        this.tvExamMsg = (android.widget.TextView) bindings[2];
        this.tvScore = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setAct, hasPendingBindings and executeBindings, all of which
        // take this lock.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, when the field is -1, and after any setAct or
            // invalidateAll, until a pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true only for the act id; any other id is ignored and false is returned.
        boolean variableSet = true;
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is passed
            // through and later clears the click listener.
            setAct((com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct Act) {
        // The field is set before the flag is raised, so a pass triggered by this flag reads the
        // new act.
        this.mAct = Act;
        synchronized(this) {
            // 0x1L is the act's flag. It is ORed into mDirtyFlags so that a pending full-pass
            // flag, 0x2L, is kept.
            mDirtyFlags |= 0x1L;
        }
        // Because the binding is itself observable, listeners on property 15 hear about the new
        // act.
        notifyPropertyChanged(15);
        // A second setAct before the pass runs just overwrites mAct; the flag is already set, so
        // one pass binds the latest act.
        super.requestRebind();
    }
    /**
     * Returns the last stored act, or null if none has been set.
     */
    @Nullable
    public com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setAct made during the pass
        // raises a flag that is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The act is read once, so the whole pass works on one value even if setAct runs
        // meanwhile.
        com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct act = mAct;
        // Stays null when act is null, and the view's listener is then cleared.
        android.view.View.OnClickListener actOnStartExamClickAndroidViewViewOnClickListener = null;

        // 0x3L covers both the act flag and the full-pass flag. After setAct the flags are 0x1,
        // after invalidateAll 0x2, after both 0x3, and each of these values passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act the shared listener is left untouched and nothing is built.
                if (act != null) {
                    // read act::onStartExamClick
                    actOnStartExamClickAndroidViewViewOnClickListener = (((mActOnStartExamClickAndroidViewViewOnClickListener == null) ? (mActOnStartExamClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnStartExamClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Same mask as above, so the listener is assigned in exactly the passes that computed it.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(actOnStartExamClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The act that clicks are forwarded to; each setValue replaces it.
         */
        private com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener rather
            // than install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the act's onStartExamClick.
            this.value.onStartExamClick(arg0);
        }
    }

    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the parent only supplies layout params.
        return DataBindingUtil.<StudentStudyOnlineExamBinding>inflate(inflater, R.layout.student_study_online_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyOnlineExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the tag on the new root.
        return bind(inflater.inflate(R.layout.student_study_online_exam, null, false), bindingComponent);
    }
    @NonNull
    public static StudentStudyOnlineExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentStudyOnlineExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/student_study_online_exam_0".equals(view.getTag())) {
            // Thrown when the view comes from another layout or version, or has no tag; the
            // message carries the tag found, possibly null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStudyOnlineExamBinding(bindingComponent, view);
    }
}
