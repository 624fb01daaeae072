/*
 * Binds the repair-application layout to a WorkRepairApplicationFragment. tvRepairName and the
 * view held in mboundView2 get click listeners that pass the clicked view to the fragment's
 * openWorkRepairItemListAct and applicationClick. etRepairReason is only exposed by id. The
 * constructor maps the views, then invalidateAll marks a full pass and requests a rebind; setFrag
 * stores the fragment, sets its own dirty bit and requests another. executeBindings takes the
 * flags and clears them under the lock, then attaches the two listeners or clears them. The static
 * inflate and bind methods are the ways in.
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
 * Repair application: the item picker, the reason and the submit button, bound to the fragment.
 */
public class TeaWorkRepairApplicationFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views reached by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_repair_reason, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText etRepairReason;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvRepairName;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment mFrag;
    // listeners
    private OnClickListenerImpl mFragOpenWorkRepairItemListActAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler, created on the first pass that has a non-null fragment and
     * reused afterwards; later passes only change the fragment it forwards to.
     */
    private OnClickListenerImpl1 mFragApplicationClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): frag
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaWorkRepairApplicationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields; with none, onFieldChange never gets a case
        // to handle.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etRepairReason = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings found the view by; the same is done for each
        // tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRepairName = (android.widget.TextView) bindings[1];
        this.tvRepairName.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them. The frag bit may stay clear because
     * executeBindings tests the mask 0x3, so 0x2 alone still rebinds both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several calls before the pass
        // lead to a single pass.
        requestRebind();
    }

    /**
     * True until executeBindings takes and clears the flags; also true right after construction,
     * because invalidateAll leaves 0x2.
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
     * Returns whether the id names this layout's variable; for that id, a non-null object of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is BR.frag; any other id is refused.
        if (25 == variableId) {
            setFrag((com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment first, then sets bit 0x1 under the lock, so the requested pass reads the
     * new value. Example: with flags 0x0 after a pass, setFrag(f) makes them 0x1 and the next pass
     * attaches listeners that forward to f; setFrag(null) leads to both listeners being cleared.
     */
    public void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment Frag) {
        this.mFrag = Frag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment getFrag() {
        return mFrag;
    }

    /**
     * No observable fields are tracked, so every change report is ignored and nothing is marked
     * dirty.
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
        // Uses the same lock as the setters: a setFrag that lands after the clear sets its bit
        // again and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both listeners in this pass use the same fragment.
        com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment frag = mFrag;
        // Stays null unless a fragment is present; a null here detaches the view's click listener
        // further down.
        android.view.View.OnClickListener fragOpenWorkRepairItemListActAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragApplicationClickAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2, and invalidateAll followed by setFrag gives 0x3;
        // either way the mask is non-zero and the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment nothing is created and both locals stay null.
                if (frag != null) {
                    // read frag::openWorkRepairItemListAct
                    fragOpenWorkRepairItemListActAndroidViewViewOnClickListener = (((mFragOpenWorkRepairItemListActAndroidViewViewOnClickListener == null) ? (mFragOpenWorkRepairItemListActAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragOpenWorkRepairItemListActAndroidViewViewOnClickListener).setValue(frag));
                    // read frag::applicationClick
                    fragApplicationClickAndroidViewViewOnClickListener = (((mFragApplicationClickAndroidViewViewOnClickListener == null) ? (mFragApplicationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragApplicationClickAndroidViewViewOnClickListener).setValue(frag));
                }
        }
        // Same mask as the block above, so listeners are set only on a pass that also recomputed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvRepairName.setOnClickListener(fragOpenWorkRepairItemListActAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragApplicationClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings only when frag is non-null, so onClick always has a fragment to
         * call.
         */
        private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener in that case.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWorkRepairItemListAct(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value;
        /**
         * Same null rule as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairApplicationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.applicationClick(arg0);
        }
    }

    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attaching it to
        // root when attachToRoot is true.
        return DataBindingUtil.<TeaWorkRepairApplicationFragmentBinding>inflate(inflater, R.layout.tea_work_repair_application_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.tea_work_repair_application_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaWorkRepairApplicationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_work_repair_application_fragment_0".equals(view.getTag())) {
            // The message shows the tag actually found, which prints as "null" for a view that
            // carries no tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first pass.
        return new TeaWorkRepairApplicationFragmentBinding(bindingComponent, view);
    }
}
