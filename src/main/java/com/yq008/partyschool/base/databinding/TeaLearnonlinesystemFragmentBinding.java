/*
 * Connects the five tappable frames of the tea_learnonlinesystem_fragment layout to click handlers
 * on a MyLearnOnlineFragment. setLearn or setVariable stores the fragment, sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the object lock, wraps
 * the fragment in five cached forwarding listeners and installs them on the frames. No field of
 * the fragment is observed, so only another setLearn call or invalidateAll rewires the frames.
 * Instances come from the static inflate and bind methods, and these require the root view to
 * carry this layout's tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TeaLearnonlinesystemFragmentBinding extends ViewDataBinding  {
    /**
     * Both are null because the layout has no included layouts and no views that are only looked
     * up by id; every view held here is a bound view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment mLearn;
    /**
     * Each listener field is created on the first bind that has a non-null fragment and is then
     * reused, so a later rebind only changes the fragment it forwards to.
     */
    private com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding.OnClickListenerImpl mLearnZxksClickListener;
    private com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding.OnClickListenerImpl1 mLearnZxktClickListener;
    private com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding.OnClickListenerImpl2 mLearnWdscClickListener;
    private com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding.OnClickListenerImpl4 mLearnJpdbkClickListener;
    private com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding.OnClickListenerImpl3 mLearnKczbClickListener;
    /**
     * Bit 0x1 means the fragment changed and 0x2 means a full refresh; starting at -1 sets every
     * bit, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public TeaLearnonlinesystemFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's six bound views into an array indexed by slot: 0 is the root
        // linear layout and 1 to 5 are the frames.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding after each bound view's tag has been cleared.
        setRootTag(root);
        // Schedules the first bind, so the frames are wired without a caller asking for it; with
        // no fragment set yet, each frame gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2, and the 0x3
                // mask in executeBindings still accepts it; a full refresh covers a fragment
                // change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (35 == variableId) {
            setLearn((com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearn(@Nullable com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment Learn) {
        this.mLearn = Learn;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change that arrives during a bind stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment getLearn() {
        return mLearn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed objects (it passes 0), so no field-change callback
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together, and everything below uses only the copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment learn = mLearn;
        android.view.View.OnClickListener learnZxksLearnZxksClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener learnZxktLearnZxktClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener learnWdscLearnWdscClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener learnKczbLearnKczbClickandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener learnJpdbkLearnJpdbkClickandroidViewViewOnClickListener = null;

        // The 0x3 mask covers both bits. For example, after setLearn alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 = 1, so the listeners are rebuilt; after invalidateAll it is 0x2 and still
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment the five locals stay null, so the block below removes every
                // frame's click listener.
                if (learn != null) {
                    // read learn.zxksClick(android.view.View)
                    learnZxksLearnZxksClickandroidViewViewOnClickListener = (((mLearnZxksClickListener == null) ? (mLearnZxksClickListener = new OnClickListenerImpl()) : mLearnZxksClickListener).setValue(learn));
                    // read learn.ZxktClick(android.view.View)
                    learnZxktLearnZxktClickandroidViewViewOnClickListener = (((mLearnZxktClickListener == null) ? (mLearnZxktClickListener = new OnClickListenerImpl1()) : mLearnZxktClickListener).setValue(learn));
                    // read learn.wdscClick(android.view.View)
                    learnWdscLearnWdscClickandroidViewViewOnClickListener = (((mLearnWdscClickListener == null) ? (mLearnWdscClickListener = new OnClickListenerImpl2()) : mLearnWdscClickListener).setValue(learn));
                    // read learn.kczbClick(android.view.View)
                    learnKczbLearnKczbClickandroidViewViewOnClickListener = (((mLearnKczbClickListener == null) ? (mLearnKczbClickListener = new OnClickListenerImpl3()) : mLearnKczbClickListener).setValue(learn));
                    // read learn.JpdbkClick(android.view.View)
                    learnJpdbkLearnJpdbkClickandroidViewViewOnClickListener = (((mLearnJpdbkClickListener == null) ? (mLearnJpdbkClickListener = new OnClickListenerImpl4()) : mLearnJpdbkClickListener).setValue(learn));
                }
        }
        // Slots 1 to 5 get the Zxkt, Jpdbk, wdsc, kczb and zxks handlers in that order; the
        // numbering of the listener classes does not follow this slot order.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(learnZxktLearnZxktClickandroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(learnJpdbkLearnJpdbkClickandroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(learnWdscLearnWdscClickandroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(learnKczbLearnKczbClickandroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(learnZxksLearnZxksClickandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        /**
         * Returns null for a null fragment, so a view gets no listener rather than one holding
         * null. Because the instance is shared, setting a new fragment also redirects clicks on
         * views that already hold it.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after a setValue call with a non-null
            // fragment.
            this.value.zxksClick(arg0); 
        }
    }public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ZxktClick(arg0); 
        }
    }public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wdscClick(arg0); 
        }
    }public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.JpdbkClick(arg0); 
        }
    }public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.MyLearnOnlineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kczbClick(arg0); 
        }
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates the layout, optionally attaches it to root, and returns the binding
        // created for it with the given component.
        return (TeaLearnonlinesystemFragmentBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.tea_learnonlinesystem_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_learnonlinesystem_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaLearnonlinesystemFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException that names the tag found.
        if (!"layout/tea_learnonlinesystem_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): learn
        flag 1 (0x2L): null
    flag mapping end*/
}
