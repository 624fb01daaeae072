/*
 * Binds the fm_journal layout to a W_Journal instance: clicks on mboundView1 go to its location
 * method and clicks on mboundView2 go to sumbView. Twelve other views (labels, edit fields and two
 * recycler views) are found by id and exposed as public fields, with no bound behavior. setFm and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings then clears the flags and
 * attaches cached listener stubs for the current instance, or null listeners when none is set.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.zgrz.W_Journal;

public class FmJournalBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_over_tv, 3);
        sViewsWithIds.put(R.id.work_over_et, 4);
        sViewsWithIds.put(R.id.work_notover_tv, 5);
        sViewsWithIds.put(R.id.work_notover_et, 6);
        sViewsWithIds.put(R.id.question_tv, 7);
        sViewsWithIds.put(R.id.question_et, 8);
        sViewsWithIds.put(R.id.thinking_tv, 9);
        sViewsWithIds.put(R.id.thinking_et, 10);
        sViewsWithIds.put(R.id.remarks, 11);
        sViewsWithIds.put(R.id.pic_recyclerview, 12);
        sViewsWithIds.put(R.id.loction, 13);
        sViewsWithIds.put(R.id.name_recyclerview, 14);
    }
    // views
    @NonNull
    public final TextView loction;
    /**
     * The root at slot 0, whose tag is cleared in the constructor.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Slots 1 and 2 are the only click targets; executeBindings sets and clears their listeners.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView nameRecyclerview;
    @NonNull
    public final RecyclerView picRecyclerview;
    @NonNull
    public final EditText questionEt;
    @NonNull
    public final TextView questionTv;
    @NonNull
    public final EditText remarks;
    @NonNull
    public final EditText thinkingEt;
    @NonNull
    public final TextView thinkingTv;
    @NonNull
    public final EditText workNotoverEt;
    @NonNull
    public final TextView workNotoverTv;
    @NonNull
    public final EditText workOverEt;
    @NonNull
    public final TextView workOverTv;
    // variables
    @Nullable
    private W_Journal mFm;
    // listeners
    private OnClickListenerImpl mFmSumbViewAndroidViewViewOnClickListener;
    /**
     * Cached stubs, created on the first pass with a non-null fm and reused after that.
     */
    private OnClickListenerImpl1 mFmLocationAndroidViewViewOnClickListener;

    public FmJournalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 15 slots, indices 0 to 14, matching the highest slot mapped in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.loction = (TextView) bindings[13];
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the locator tag that mapBindings used to find this view. The id-mapped fields
        // below need no clearing.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameRecyclerview = (RecyclerView) bindings[14];
        this.picRecyclerview = (RecyclerView) bindings[12];
        this.questionEt = (EditText) bindings[8];
        this.questionTv = (TextView) bindings[7];
        this.remarks = (EditText) bindings[11];
        this.thinkingEt = (EditText) bindings[10];
        this.thinkingTv = (TextView) bindings[9];
        this.workNotoverEt = (EditText) bindings[6];
        this.workNotoverTv = (TextView) bindings[5];
        this.workOverEt = (EditText) bindings[4];
        this.workOverTv = (TextView) bindings[3];
        // Links this binding to root for later lookup from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules a first pass, which runs
        // with mFm null and so attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; a pending 0x1 is dropped, but 0x2 still passes the
                // 0x3 mask.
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
        // Id 24 is the only accepted variable. Other ids return false and change nothing.
        if (24 == variableId) {
            setFm((W_Journal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@Nullable W_Journal Fm) {
        // Stored before the flag is raised so the scheduled pass sees this instance.
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public W_Journal getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setFm that runs during the pass raises a bit
            // again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fmSumbViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fmLocationAndroidViewViewOnClickListener = null;
        W_Journal fm = mFm;

        // Example: setFm leaves 0x1, and 0x1 & 0x3 is nonzero, so the stubs are rebuilt. A dirty
        // value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // listener stubs are cached and rebound to the current fragment
                if (fm != null) {
                    // For a non-null fm, setValue returns the cached stub itself.
                    fmSumbViewAndroidViewViewOnClickListener = ((mFmSumbViewAndroidViewViewOnClickListener == null) ? (mFmSumbViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFmSumbViewAndroidViewViewOnClickListener).setValue(fm);
                }
                if (fm != null) {
                    fmLocationAndroidViewViewOnClickListener = ((mFmLocationAndroidViewViewOnClickListener == null) ? (mFmLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFmLocationAndroidViewViewOnClickListener).setValue(fm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 goes to location and mboundView2 to sumbView. With fm null both locals
            // are null and both listeners are cleared.
            this.mboundView1.setOnClickListener(fmLocationAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fmSumbViewAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The registry lookup for this layout yields this class, which is why the cast holds.
        return (FmJournalBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.fm_journal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is verified.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_journal, null, false), bindingComponent);
    }
    @NonNull
    public static FmJournalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmJournalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from fm_journal, for example the root of
        // fm_election_detail, whose tag differs.
        if (!"layout/fm_journal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmJournalBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private W_Journal value;
        /**
         * Returns null for a null value, so a stub with no target is never attached.
         */
        public OnClickListenerImpl setValue(W_Journal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here while this stub is attached, since only non-null setValue
            // results are installed.
            this.value.sumbView(arg0); 
        }
    }
    /**
     * Same pattern as above; used only on mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private W_Journal value;
        public OnClickListenerImpl1 setValue(W_Journal value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to location on the bound instance.
            this.value.location(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
