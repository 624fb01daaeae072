/*
 * Wires the five TextView rows of the statistics layout to a WorkStatisticsAct. Each row gets a
 * click listener that passes the clicked view to one activity method: meeting, official document,
 * office application, repair or announcement statistics. setAct stores the activity, sets dirty
 * bit 0x1 and requests a rebind, while the constructor's invalidateAll sets 0x2 for the first full
 * pass. executeBindings takes and clears the flags under the lock. It then builds or reuses one
 * cached listener per row pointing at the current activity and installs all five, or clears all
 * five when act is null. The static inflate and bind methods create it from the layout.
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
 * Work statistics menu: five rows bound to the act's handlers.
 */
public class TeaWorkStatisticsBinding extends ViewDataBinding {

    /**
     * No included layouts, so no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is reached by id alone; every view this binding uses carries a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Rows 1 to 5 are paired with meetingStatisticsClick, officialDocumentStatisticsClick,
     * officeApplicationStatisticsClick, repairStatisticsClick and announcementStatisticsClick in
     * that order, as fixed in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct mAct;
    // listeners
    private OnClickListenerImpl mActMeetingStatisticsClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass with a non-null activity and reused
     * afterwards; later passes only change the activity it forwards to.
     */
    private OnClickListenerImpl1 mActOfficialDocumentStatisticsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOfficeApplicationStatisticsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActRepairStatisticsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActAnnouncementStatisticsClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaWorkStatisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 and the bound views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings located each view by; every mapped view here is a
        // tagged one.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing, and the activity bit may stay clear because executeBindings
     * tests 0x3, so 0x2 alone recomputes all five listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of running it now, so repeated calls before it lead to one
        // pass.
        requestRebind();
    }

    /**
     * True until a pass takes the flags; right after construction it is true because of the 0x2
     * that invalidateAll left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For the accepted id, a non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting its bit under the lock, so the requested pass reads the
     * new value. Example: flags 0x0 after a pass become 0x1, and the next pass points all five
     * listeners at the new activity; setAct(null) instead leads to all five rows losing their
     * click listener.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that variable 15 changed, before the rebind is
        // requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Returns the last stored activity, or null before any setAct.
     */
    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct getAct() {
        return mAct;
    }

    /**
     * No observable fields are tracked, so nothing here marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a setAct that lands after
        // the clear sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all five listeners in this pass point at the same activity.
        com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct act = mAct;
        // All five stay null unless an activity is present; a null detaches that row's click
        // listener below.
        android.view.View.OnClickListener actMeetingStatisticsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOfficialDocumentStatisticsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOfficeApplicationStatisticsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actRepairStatisticsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actAnnouncementStatisticsClickAndroidViewViewOnClickListener = null;

        // Example: the initial 0x2, a lone setAct's 0x1, or both as 0x3 each give a non-zero
        // result, so every listener is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity no listener is created or updated, and the cached instances
                // keep their last activity.
                if (act != null) {
                    // read act::meetingStatisticsClick
                    actMeetingStatisticsClickAndroidViewViewOnClickListener = (((mActMeetingStatisticsClickAndroidViewViewOnClickListener == null) ? (mActMeetingStatisticsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActMeetingStatisticsClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::officialDocumentStatisticsClick
                    actOfficialDocumentStatisticsClickAndroidViewViewOnClickListener = (((mActOfficialDocumentStatisticsClickAndroidViewViewOnClickListener == null) ? (mActOfficialDocumentStatisticsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOfficialDocumentStatisticsClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::officeApplicationStatisticsClick
                    actOfficeApplicationStatisticsClickAndroidViewViewOnClickListener = (((mActOfficeApplicationStatisticsClickAndroidViewViewOnClickListener == null) ? (mActOfficeApplicationStatisticsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOfficeApplicationStatisticsClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::repairStatisticsClick
                    actRepairStatisticsClickAndroidViewViewOnClickListener = (((mActRepairStatisticsClickAndroidViewViewOnClickListener == null) ? (mActRepairStatisticsClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActRepairStatisticsClickAndroidViewViewOnClickListener).setValue(act));
                    // read act::announcementStatisticsClick
                    actAnnouncementStatisticsClickAndroidViewViewOnClickListener = (((mActAnnouncementStatisticsClickAndroidViewViewOnClickListener == null) ? (mActAnnouncementStatisticsClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActAnnouncementStatisticsClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Same mask as above, so the rows are updated only on a pass that recomputed their
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(actMeetingStatisticsClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOfficialDocumentStatisticsClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOfficeApplicationStatisticsClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actRepairStatisticsClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actAnnouncementStatisticsClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings only when act is non-null, so onClick always has an activity to
         * call.
         */
        private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value;
        /**
         * Returns null for a null activity so that no listener is installed; the same rule holds
         * for the four other listener classes.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row on unchanged.
            this.value.meetingStatisticsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row on unchanged; the three classes below do the same for their
            // own handlers.
            this.value.officialDocumentStatisticsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.officeApplicationStatisticsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.repairStatisticsClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.work.statistics.WorkStatisticsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.announcementStatisticsClick(arg0);
        }
    }

    @NonNull
    public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching it to root when
        // asked.
        return DataBindingUtil.<TeaWorkStatisticsBinding>inflate(inflater, R.layout.tea_work_statistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then relies on bind's
        // tag check.
        return bind(inflater.inflate(R.layout.tea_work_statistics, null, false), bindingComponent);
    }
    @NonNull
    public static TeaWorkStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkStatisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_work_statistics_0".equals(view.getTag())) {
            // The message includes the tag found, which prints as "null" for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first pass.
        return new TeaWorkStatisticsBinding(bindingComponent, view);
    }
}
