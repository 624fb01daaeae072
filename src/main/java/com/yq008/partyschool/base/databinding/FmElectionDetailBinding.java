/*
 * Binds the fm_election_detail layout to a Fm_Election_Detail instance by sending clicks on six
 * views to six of its methods: reStart, endTime, showReceived, shartTime, changeStatus and submit.
 * The constructor finds the views through mapBindings and then calls invalidateAll. setFm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and, when either bit is set, attaches cached listener stubs that point at the
 * current instance. When no instance is set, each of the six views gets a null click listener.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.zgrz.Fm_Election_Detail;

public class FmElectionDetailBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 7 to 10 of the bindings array, for views that carry no binding
     * tag and so must be found by id. Slots 0 to 6 are filled from the views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_over_tv, 7);
        sViewsWithIds.put(R.id.name_recyclerview, 8);
        sViewsWithIds.put(R.id.start_Time, 9);
        sViewsWithIds.put(R.id.end_Time, 10);
    }
    // views
    @NonNull
    public final TextView endTime;
    /**
     * Slot 0 is the root; apart from clearing its tag, nothing else touches it here.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Slots 2 to 6 are kept private because they are only click targets; executeBindings sets and
     * clears their listeners.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final RecyclerView nameRecyclerview;
    @NonNull
    public final TextView startTime;
    /**
     * Public, but also bound: executeBindings gives it the changeStatus listener.
     */
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView workOverTv;
    // variables
    @Nullable
    private Fm_Election_Detail mFm;
    // listeners
    private OnClickListenerImpl mFmReStartAndroidViewViewOnClickListener;
    /**
     * One cached stub per handler. Each is created on the first pass that sees a non-null fm, then
     * reused and repointed on later passes.
     */
    private OnClickListenerImpl1 mFmEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFmShowReceivedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFmShartTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFmChangeStatusAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFmSubmitAndroidViewViewOnClickListener;

    /**
     * The 0 passed up is the count of observed local fields, which matches onFieldChange always
     * returning false.
     */
    public FmElectionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the number of slots, 0 to 10, covering both tagged views and the id-mapped views
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.endTime = (TextView) bindings[10];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view. The id-mapped views below skip
        // this step because they carry no such tag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameRecyclerview = (RecyclerView) bindings[8];
        this.startTime = (TextView) bindings[9];
        this.status = (TextView) bindings[1];
        this.status.setTag(null);
        this.workOverTv = (TextView) bindings[7];
        // Links the binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass. That pass runs with mFm still null, so every click listener starts out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That is
                // harmless, because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (24 == variableId) {
            setFm((Fm_Election_Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable Fm_Election_Detail Fm) {
        // The field is stored before the flag is raised, so the pass scheduled below reads the new
        // instance.
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 24 that setVariable accepts, so observers of this binding see the
        // change.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public Fm_Election_Detail getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setFm during the pass sets a bit again
            // and requests another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fmReStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fmEndTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fmShowReceivedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fmShartTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fmChangeStatusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fmSubmitAndroidViewViewOnClickListener = null;
        // mFm is read once so that all six stubs in this pass point at the same instance.
        Fm_Election_Detail fm = mFm;

        // Example: after setFm alone, dirty is 0x1 and 0x1 & 0x3 is 1, so the listeners are
        // rebuilt. After invalidateAll, 0x2 & 0x3 is 2, so they are rebuilt too. With dirty at 0
        // the block is skipped and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // listener stubs are cached and rebound to the current fragment
                if (fm != null) {
                    // setValue returns the stub itself for a non-null fm, so the local gets the
                    // cached stub.
                    fmReStartAndroidViewViewOnClickListener = ((mFmReStartAndroidViewViewOnClickListener == null) ? (mFmReStartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmReStartAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmEndTimeAndroidViewViewOnClickListener = ((mFmEndTimeAndroidViewViewOnClickListener == null) ? (mFmEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFmEndTimeAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmShowReceivedAndroidViewViewOnClickListener = ((mFmShowReceivedAndroidViewViewOnClickListener == null) ? (mFmShowReceivedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFmShowReceivedAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmShartTimeAndroidViewViewOnClickListener = ((mFmShartTimeAndroidViewViewOnClickListener == null) ? (mFmShartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFmShartTimeAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmChangeStatusAndroidViewViewOnClickListener = ((mFmChangeStatusAndroidViewViewOnClickListener == null) ? (mFmChangeStatusAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFmChangeStatusAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmSubmitAndroidViewViewOnClickListener = ((mFmSubmitAndroidViewViewOnClickListener == null) ? (mFmSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFmSubmitAndroidViewViewOnClickListener).setValue(fm);
                }
        }
        // If fm was null, every local is still null here, so each view's listener is cleared. The
        // cached stubs keep their old reference, but they are no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {
            // Wiring: slot 2 goes to showReceived, 3 to shartTime, 4 to endTime, 5 to reStart, 6
            // to submit, and status to changeStatus.
            this.mboundView2.setOnClickListener(fmShowReceivedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fmShartTimeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fmEndTimeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fmReStartAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fmSubmitAndroidViewViewOnClickListener);
            this.status.setOnClickListener(fmChangeStatusAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its registry. The
        // cast holds because that registry maps this layout to this class.
        return (FmElectionDetailBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.fm_election_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_election_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FmElectionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmElectionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of this layout, for example a view
        // inflated from fm_journal, by throwing before the constructor can map the wrong
        // hierarchy.
        if (!"layout/fm_election_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmElectionDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The instance that clicks are forwarded to. It is replaced on each pass that sees a
         * non-null fm.
         */
        private Fm_Election_Detail value;
        /**
         * Returns null for a null value, so the caller's local stays null and no stub with a null
         * target gets attached.
         */
        public OnClickListenerImpl setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because only a non-null setValue
            // result is ever installed on a view.
            this.value.reStart(arg0); 
        }
    }
    /**
     * Same pattern as the stub above; forwards clicks to endTime on mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Fm_Election_Detail value;
        public OnClickListenerImpl1 setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endTime(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView2 to showReceived.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private Fm_Election_Detail value;
        public OnClickListenerImpl2 setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReceived(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView3 to shartTime.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private Fm_Election_Detail value;
        public OnClickListenerImpl3 setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shartTime(arg0); 
        }
    }
    /**
     * Forwards clicks on status to changeStatus.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private Fm_Election_Detail value;
        public OnClickListenerImpl4 setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeStatus(arg0); 
        }
    }
    /**
     * Forwards clicks on mboundView6 to submit.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private Fm_Election_Detail value;
        public OnClickListenerImpl5 setValue(Fm_Election_Detail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
