/*
 * Binds the questionnaire answering layout to a QuestionnaireAnswerAct. setAct stores the act and
 * sets flag 0x1. The next executeBindings pass then points one shared OnClickListenerImpl at the
 * act and sets it on both tvLast and tvNext, so every click ends in act.onClick with the clicked
 * view. The frame and progress text are only found by id and are public for the caller to fill.
 * Setters and executeBindings meet in mDirtyFlags, which changes only under the binding's lock.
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
 * Questionnaire answering: the question frame, the progress and the previous/next buttons
 * bound to act::onClick.
 */
public class StudentQuestionnaireAnswerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 3 because slot 0 is the root and 1 and 2 are the bound buttons; the
        // constructor casts each slot by these numbers, so they must match the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.tv_progress, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvLast;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvProgress;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public StudentQuestionnaireAnswerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views carry a tag only so mapBindings can find them; it is cleared once the view
        // is stored.
        this.mboundView0.setTag(null);
        this.tvLast = (android.widget.TextView) bindings[1];
        this.tvLast.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[2];
        this.tvNext.setTag(null);
        this.tvProgress = (android.widget.TextView) bindings[4];
        // Marks the root as belonging to this binding, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters called while a pass reads it.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // This only schedules a pass; the views change when executeBindings runs.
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
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct) variable);
        }
        else {
            // Returning false tells the caller the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORed in, so a pending full-pass bit 0x2 is kept rather than overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the act property changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct getAct() {
        return mAct;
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
            // Snapshot and reset happen under one lock, so a setAct that lands during the pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the act bit and the full-pass bit: setAct alone gives 0x1 and invalidateAll
        // gives 0x2, and either one is enough.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act the listener stays null, which removes any click handler set by
                // an earlier pass.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvLast.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            // The same listener serves both buttons, so act.onClick must tell them apart by the
            // view it receives.
            this.tvNext.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct value) {
            this.value = value;
            // Returning null for a null act makes executeBindings set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentQuestionnaireAnswerBinding>inflate(inflater, R.layout.student_questionnaire_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentQuestionnaireAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.student_questionnaire_answer, null, false), bindingComponent);
    }
    @NonNull
    public static StudentQuestionnaireAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentQuestionnaireAnswerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/student_questionnaire_answer_0".equals(view.getTag())) {
            // Thrown for a root inflated from another layout, or one whose tag was changed after
            // inflation.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentQuestionnaireAnswerBinding(bindingComponent, view);
    }
}
