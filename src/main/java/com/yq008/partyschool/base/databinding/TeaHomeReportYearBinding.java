/*
 * Wraps the inflated tea_home_report_year layout, exposes its views as fields, and makes a
 * HomeReportYearAct the click handler for the tvTitle, tvAllCq and tvAllRank views. A constructor
 * or bind call locates every view once through mapBindings, then invalidateAll marks the bindings
 * dirty and schedules a rebind. setAct stores the activity and sets dirty bit 0x1. executeBindings
 * later reads and clears the dirty bits under the object lock and, when either bit is set,
 * installs one shared OnClickListenerImpl that forwards clicks to the activity. act is the only
 * variable, and no observable fields are watched.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.report.HomeReportYearAct;

public class TeaHomeReportYearBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without a binding tag are found by resource id, and each id maps to its slot in
        // the bindings array. These take slots 5 to 28, while slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.loadingLayout, 5);
        sViewsWithIds.put(R.id.tv_train_num, 6);
        sViewsWithIds.put(R.id.tv_train_external, 7);
        sViewsWithIds.put(R.id.tv_train_inside, 8);
        sViewsWithIds.put(R.id.tv_student_num, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_proportion_woman, 11);
        sViewsWithIds.put(R.id.tv_proportion_man, 12);
        sViewsWithIds.put(R.id.tv_curriculum, 13);
        sViewsWithIds.put(R.id.tv_cq_num, 14);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_cq, 15);
        sViewsWithIds.put(R.id.tv_late_num, 16);
        sViewsWithIds.put(R.id.tv_late, 17);
        sViewsWithIds.put(R.id.tv_leave_num, 18);
        sViewsWithIds.put(R.id.tv_leave, 19);
        sViewsWithIds.put(R.id.tv_truant_num, 20);
        sViewsWithIds.put(R.id.tv_truant, 21);
        sViewsWithIds.put(R.id.tv_average_fraction, 22);
        sViewsWithIds.put(R.id.tv_max_fraction, 23);
        sViewsWithIds.put(R.id.tv_min_fraction, 24);
        sViewsWithIds.put(R.id.tv_score_six_num, 25);
        sViewsWithIds.put(R.id.tv_score_six, 26);
        sViewsWithIds.put(R.id.tv_score_eight_num, 27);
        sViewsWithIds.put(R.id.tv_score_eight, 28);
    }
    // views
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAllCq;
    @NonNull
    public final TextView tvAllRank;
    @NonNull
    public final TextView tvAverageFraction;
    @NonNull
    public final TextView tvCq;
    @NonNull
    public final TextView tvCqNum;
    @NonNull
    public final TextView tvCurriculum;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvLateNum;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvLeaveNum;
    @NonNull
    public final TextView tvMaxFraction;
    @NonNull
    public final TextView tvMinFraction;
    @NonNull
    public final TextView tvProportionMan;
    @NonNull
    public final TextView tvProportionWoman;
    @NonNull
    public final TextView tvScoreEight;
    @NonNull
    public final TextView tvScoreEightNum;
    @NonNull
    public final TextView tvScoreSix;
    @NonNull
    public final TextView tvScoreSixNum;
    @NonNull
    public final TextView tvStudentNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrainExternal;
    @NonNull
    public final TextView tvTrainInside;
    @NonNull
    public final TextView tvTrainNum;
    @NonNull
    public final TextView tvTruant;
    @NonNull
    public final TextView tvTruantNum;
    // variables
    @Nullable
    private HomeReportYearAct mAct;
    /**
     * Cached so that every rebind reuses one listener instance. Its target is replaced on each
     * rebind with the current activity.
     */
    private OnClickListenerImpl mActOnClickListener;

    public TeaHomeReportYearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 29 slots, one per view index from 0 to 28, which is the highest index in
        // sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.framelayout = (FrameLayout) bindings[0];
        // The tagged views (indexes 0 to 4) have their tag cleared once they are captured. Views
        // looked up by id are left as they are.
        this.framelayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[5];
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvAge = (TextView) bindings[10];
        this.tvAllCq = (TextView) bindings[3];
        this.tvAllCq.setTag(null);
        this.tvAllRank = (TextView) bindings[4];
        this.tvAllRank.setTag(null);
        this.tvAverageFraction = (TextView) bindings[22];
        this.tvCq = (TextView) bindings[15];
        this.tvCqNum = (TextView) bindings[14];
        this.tvCurriculum = (TextView) bindings[13];
        this.tvLate = (TextView) bindings[17];
        this.tvLateNum = (TextView) bindings[16];
        this.tvLeave = (TextView) bindings[19];
        this.tvLeaveNum = (TextView) bindings[18];
        this.tvMaxFraction = (TextView) bindings[23];
        this.tvMinFraction = (TextView) bindings[24];
        this.tvProportionMan = (TextView) bindings[12];
        this.tvProportionWoman = (TextView) bindings[11];
        this.tvScoreEight = (TextView) bindings[28];
        this.tvScoreEightNum = (TextView) bindings[27];
        this.tvScoreSix = (TextView) bindings[26];
        this.tvScoreSixNum = (TextView) bindings[25];
        this.tvStudentNum = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTrainExternal = (TextView) bindings[7];
        this.tvTrainInside = (TextView) bindings[8];
        this.tvTrainNum = (TextView) bindings[6];
        this.tvTruant = (TextView) bindings[21];
        this.tvTruantNum = (TextView) bindings[20];
        setRootTag(root);
        // Runs after every field is assigned, because the scheduled rebind touches tvAllCq,
        // tvAllRank and tvTitle. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough. executeBindings tests
                // the mask 0x3, so flags 0x2 give 0x2 & 0x3 = 2, which is non-zero, and every
                // listener is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is act, the same id passed to notifyPropertyChanged in setAct. Any other
        // id leaves state unchanged and returns false, so the caller knows it was not accepted.
        if (15 == variableId) {
            setAct((HomeReportYearAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable HomeReportYearAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // ORed so that a pending full invalidation (0x2) survives. mAct is assigned before the
            // lock, so executeBindings reads whichever activity was stored last.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that act changed. requestRebind then
        // schedules executeBindings instead of applying it immediately.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public HomeReportYearAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because this binding registers no observable fields (the
        // constructor passes 0 to the superclass).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock. A setAct that arrives during the
        // rebind sets a fresh bit, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeReportYearAct Act = mAct;
        OnClickListenerImpl actOnClickListener = null;

        // With a null activity this block is skipped. actOnClickListener then stays null, and the
        // next step clears the click handlers on all three views.
        if (((dirtyFlags & 0x3L) != 0) && (Act != null)) {
            // read Act.onClick
            if (mActOnClickListener == null) {
                mActOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself for a non-null activity and null otherwise. The
            // null case cannot occur here, because Act was checked above.
            actOnClickListener = mActOnClickListener.setValue(Act);
        }
        // Bit 0x1 (act changed) and bit 0x2 (full invalidation) both require the listener to be
        // reapplied to the three views. For example, after setAct(null) the flags are 0x1, 0x1 &
        // 0x3 = 1, and each view gets setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAllCq.setOnClickListener(actOnClickListener);
            this.tvAllRank.setOnClickListener(actOnClickListener);
            this.tvTitle.setOnClickListener(actOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeReportYearAct value;
        /**
         * Returns null for a null activity, so callers install no listener instead of one that
         * would dereference null on click.
         */
        public OnClickListenerImpl setValue(HomeReportYearAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the activity's onClick.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and DataBindingUtil inflates the layout and builds
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeaHomeReportYearBinding)DataBindingUtil.<TeaHomeReportYearBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_home_report_year, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_home_report_year, null, false), bindingComponent);
    }
    @NonNull
    public static TeaHomeReportYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeReportYearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag exactly equals this layout tag is accepted. A view from another
        // layout, or one with a null tag, throws a RuntimeException that shows the tag found.
        if (!"layout/tea_home_report_year_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaHomeReportYearBinding(bindingComponent, view);
    }
}
