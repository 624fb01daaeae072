/*
 * Binds the class-report layout: a root LinearLayout with a loading layout, text views for the
 * class data, scores and the attendance and score-band counts, and three link views whose clicks
 * go to the activity. Setting act marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings
 * runs its work when either bit is set: it wraps act in one reused OnClickListenerImpl and
 * installs it on the three links. Only those links are driven by the layout; the other text views
 * are public fields for the activity to fill. The static factories inflate this layout, and bind
 * accepts only a root tagged for it.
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
 * Class report: class data, the bars of attendance and scores, and the all-students /
 * attendance / ranking links bound to act::onClick; inside the loading layout.
 */
public class TeaHomeReportBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for the views that have an id but no expression. It starts at 4 because slots
     * 1 to 3 hold the clickable links; for example R.id.tv_title goes to 5 and is read back into
     * tvTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_teacher_name, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_proportion_man, 9);
        sViewsWithIds.put(R.id.tv_proportion_woman, 10);
        sViewsWithIds.put(R.id.tv_curriculum, 11);
        sViewsWithIds.put(R.id.tv_max_fraction, 12);
        sViewsWithIds.put(R.id.tv_min_fraction, 13);
        sViewsWithIds.put(R.id.tv_average_fraction, 14);
        sViewsWithIds.put(R.id.tv_cq_num, 15);
        sViewsWithIds.put(R.id.tv_cq, 16);
        sViewsWithIds.put(R.id.tv_late_num, 17);
        sViewsWithIds.put(R.id.tv_late, 18);
        sViewsWithIds.put(R.id.tv_truant_num, 19);
        sViewsWithIds.put(R.id.tv_truant, 20);
        sViewsWithIds.put(R.id.tv_leave_num, 21);
        sViewsWithIds.put(R.id.tv_leave, 22);
        sViewsWithIds.put(R.id.tv_score_eight_num, 23);
        sViewsWithIds.put(R.id.tv_score_eight, 24);
        sViewsWithIds.put(R.id.tv_score_six_num, 25);
        sViewsWithIds.put(R.id.tv_score_six, 26);
    }
    // views
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;
    /**
     * Root view in slot 0, private to the binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAge;
    /**
     * Clickable link in slot 2. Each pass sets its listener, so a listener set by hand is replaced
     * when the next pass runs.
     */
    @NonNull
    public final android.widget.TextView tvAllCq;
    @NonNull
    public final android.widget.TextView tvAllRank;
    @NonNull
    public final android.widget.TextView tvAllStudent;
    @NonNull
    public final android.widget.TextView tvAverageFraction;
    @NonNull
    public final android.widget.TextView tvCq;
    @NonNull
    public final android.widget.TextView tvCqNum;
    @NonNull
    public final android.widget.TextView tvCurriculum;
    @NonNull
    public final android.widget.TextView tvLate;
    @NonNull
    public final android.widget.TextView tvLateNum;
    @NonNull
    public final android.widget.TextView tvLeave;
    @NonNull
    public final android.widget.TextView tvLeaveNum;
    @NonNull
    public final android.widget.TextView tvMaxFraction;
    @NonNull
    public final android.widget.TextView tvMinFraction;
    @NonNull
    public final android.widget.TextView tvProportionMan;
    @NonNull
    public final android.widget.TextView tvProportionWoman;
    @NonNull
    public final android.widget.TextView tvScoreEight;
    @NonNull
    public final android.widget.TextView tvScoreEightNum;
    @NonNull
    public final android.widget.TextView tvScoreSix;
    @NonNull
    public final android.widget.TextView tvScoreSixNum;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTruant;
    @NonNull
    public final android.widget.TextView tvTruantNum;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct mAct;
    // listeners
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaHomeReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // 27 slots: the root at 0, the bound views at 1 to 3, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and on the three links in slots 1 to 3, the views the
        // bindings write to.
        this.mboundView0.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[8];
        this.tvAllCq = (android.widget.TextView) bindings[2];
        this.tvAllCq.setTag(null);
        this.tvAllRank = (android.widget.TextView) bindings[3];
        this.tvAllRank.setTag(null);
        this.tvAllStudent = (android.widget.TextView) bindings[1];
        this.tvAllStudent.setTag(null);
        this.tvAverageFraction = (android.widget.TextView) bindings[14];
        this.tvCq = (android.widget.TextView) bindings[16];
        this.tvCqNum = (android.widget.TextView) bindings[15];
        this.tvCurriculum = (android.widget.TextView) bindings[11];
        this.tvLate = (android.widget.TextView) bindings[18];
        this.tvLateNum = (android.widget.TextView) bindings[17];
        this.tvLeave = (android.widget.TextView) bindings[22];
        this.tvLeaveNum = (android.widget.TextView) bindings[21];
        this.tvMaxFraction = (android.widget.TextView) bindings[12];
        this.tvMinFraction = (android.widget.TextView) bindings[13];
        this.tvProportionMan = (android.widget.TextView) bindings[9];
        this.tvProportionWoman = (android.widget.TextView) bindings[10];
        this.tvScoreEight = (android.widget.TextView) bindings[24];
        this.tvScoreEightNum = (android.widget.TextView) bindings[23];
        this.tvScoreSix = (android.widget.TextView) bindings[26];
        this.tvScoreSixNum = (android.widget.TextView) bindings[25];
        this.tvTeacherName = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTruant = (android.widget.TextView) bindings[20];
        this.tvTruantNum = (android.widget.TextView) bindings[19];
        // Ties this binding to the root once every field is assigned.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x2 and not the act bit. The 0x3 mask in executeBindings still catches it, so
        // the links are rebound from the current act.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the -1L start value until the first pass, and again after any setAct or
            // invalidateAll.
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
            // A null act is accepted and clears the three click listeners on the next pass; an
            // object of another type throws ClassCastException.
            setAct((com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores act, marks it dirty, notifies listeners and schedules a pass. The views change only
     * when that pass runs, not inside this call.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks added to this binding that act changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setAct that arrives during the pass
            // sets a fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads act once, so the whole pass uses one value even if setAct runs meanwhile.
        com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct act = mAct;
        // Stays null when act is null, which leaves the three links with no click listener.
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the act bit and the full-pass bit. For example, after setAct alone the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created on the first pass with a non-null act and reused
                // after that. setValue swaps in the current act and returns the listener itself.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Uses the same mask as above, so whatever was computed there is always applied, null
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvAllStudent.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            // All three links share one listener, and act.onClick gets the clicked view as its
            // only way to tell them apart.
            this.tvAllCq.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvAllRank.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; each pass with a non-null act replaces it.
         */
        private com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.report.HomeReportAct value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener was installed by executeBindings,
            // since setValue is only called there with a non-null act.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent gives layout parameters, and attachToRoot decides whether the tree is added
        // to it.
        return DataBindingUtil.<TeaHomeReportBinding>inflate(inflater, R.layout.tea_home_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.tea_home_report, null, false), bindingComponent);
    }
    @NonNull
    public static TeaHomeReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_home_report_0".equals(view.getTag())) {
            // The message names the tag found, which may be null for a view from another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaHomeReportBinding(bindingComponent, view);
    }
}
