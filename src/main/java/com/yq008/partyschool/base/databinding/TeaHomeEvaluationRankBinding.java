/*
 * Binds the tea_home_evaluation_rank layout: a list with pull-to-refresh, and two text views whose
 * clicks go to the HomeEvaluationRankAct held in mAct. The constructor maps the views and creates
 * two click listeners, numbered 1 and 2, that report back to this binding. Its invalidateAll then
 * sets the full-pass flag, so the first executeBindings attaches those listeners. A tap calls
 * _internalCallbackOnClick with the listener's number. That method reads mAct at that moment and
 * calls onCourseNiceClick or onTeacherNiceClick. The act can be supplied at any time, either
 * through setAct or through setVariable.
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
 * Evaluation ranking with its course/teacher switch; the switches call the act through the
 * generated click callbacks.
 */
public class TeaHomeEvaluationRankBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take slots 3 and 4, after the text views that the layout itself
        // binds at 1 and 2.
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView tvCourseNice;
    @NonNull
    public final android.widget.TextView tvTeacherNice;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct mAct;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener number 2 leads to onTeacherNiceClick; number 1, above it, leads to
     * onCourseNiceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public TeaHomeEvaluationRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        // The text views carried binding tags, unlike the id-only views, so their tags are cleared
        // once mapped.
        this.tvCourseNice = (android.widget.TextView) bindings[1];
        this.tvCourseNice.setTag(null);
        this.tvTeacherNice = (android.widget.TextView) bindings[2];
        this.tvTeacherNice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener keeps its number and passes clicks to _internalCallbackOnClick here. They
        // are created before invalidateAll, so the scheduled pass has both to attach.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the click listeners are attached when executeBindings later
        // sees 0x1L.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has attached the listeners, and again
            // after each invalidateAll.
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
            // A value of another class under id 15 throws ClassCastException here; null is
            // accepted and clears the act.
            setAct((com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct Act) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The act is not observed, so changes inside it never cause a rebind.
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
        // Listeners are attached only on a full pass, which invalidateAll requests, including the
        // call in the constructor. setAct never sets a flag, so it never re-attaches them and does
        // not need to.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.tvCourseNice.setOnClickListener(mCallback1);
            this.tvTeacherNice.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap on tvTeacherNice arrives with sourceId 2 and reaches onTeacherNiceClick; any
        // number other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // Checked on the local copy, so a concurrent setAct(null) cannot turn the call
                // below into a NullPointerException.
                actJavaLangObjectNull = (act) != (null);
                // A click before any act is set, or after setAct(null), is dropped without error.
                if (actJavaLangObjectNull) {

                    // The act is read at click time, not bind time, so an act set after the pass
                    // still receives the next tap.
                    act.onCourseNiceClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationRankAct act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // Same guard as case 1: without an act the teacher switch does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.onTeacherNiceClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies the layout parameters; the view is added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<TeaHomeEvaluationRankBinding>inflate(inflater, R.layout.tea_home_evaluation_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeEvaluationRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters are not resolved; bind still rejects
        // a view with the wrong tag.
        return bind(inflater.inflate(R.layout.tea_home_evaluation_rank, null, false), bindingComponent);
    }
    @NonNull
    public static TeaHomeEvaluationRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeEvaluationRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_home_evaluation_rank_0".equals(view.getTag())) {
            // Any other tag, or none, fails here; equals is called on the literal, so a null tag
            // gives this message rather than a NullPointerException.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaHomeEvaluationRankBinding(bindingComponent, view);
    }
}
