/*
 * Binds the root LinearLayout and six TextViews to a MyTeachingSystemFragment. Rows 1 to 6 call,
 * in order, kcapClick, jxpjClick, kqzkClick, kqkfClick, xyfcClick and wjdcClick on that fragment.
 * setTeach stores the fragment, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings then takes the flags under the lock and, on either bit of 0x3, builds or reuses
 * one cached listener per row and puts it on its TextView. With a null fragment every row loses
 * its click listener. Instances come only from the static inflate and bind methods, which check
 * the root's layout tag.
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
 * Teaching system menu: six rows bound to the fragment's handlers.
 */
public class TeaMyteachingsystemFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment mTeach;
    // listeners
    private OnClickListenerImpl mTeachKcapClickAndroidViewViewOnClickListener;
    /**
     * Six listener caches, one per row, each created on first use in executeBindings and then only
     * repointed at the current fragment; the slot number of the row and the listener class must
     * stay paired as in executeBindings.
     */
    private OnClickListenerImpl1 mTeachJxpjClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTeachKqzkClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTeachKqkfClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTeachXyfcClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mTeachWjdcClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): teach
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaMyteachingsystemFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the number of observable fields watched; none are, so onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 and the bound views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each slot is cast to the view type the layout declares there; a layout edit that changes
        // the type or order of these rows makes a cast throw or wires a handler to the wrong row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the view, so the tag is free again.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass; executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit from setTeach or invalidateAll counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is BR.teach; any other id is refused.
        if (40 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears all six listeners on the next pass.
            setTeach((com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment) variable);
        }
        else {
            // Returning false tells a generic caller that this id belongs to no variable of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeach(@Nullable com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment Teach) {
        this.mTeach = Teach;
        synchronized(this) {
            // OR keeps a pending full pass: after invalidateAll's 0x2 this gives 0x3, and both
            // bits lead to the same refresh.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers registered on this binding that the teach property changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment getTeach() {
        return mTeach;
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock that setTeach also uses means a
            // setTeach during the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment teach = mTeach;
        android.view.View.OnClickListener teachKcapClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener teachJxpjClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener teachKqzkClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener teachKqkfClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener teachXyfcClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener teachWjdcClickAndroidViewViewOnClickListener = null;

        // Either bit causes all six listeners to be rebuilt; with flags 0 the pass touches no
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setTeach(null) after a fragment was bound gives flags 0x1, so the block
                // above runs, this test fails, all six locals stay null, and each row below gets a
                // null listener.
                if (teach != null) {
                    // read teach::kcapClick
                    teachKcapClickAndroidViewViewOnClickListener = (((mTeachKcapClickAndroidViewViewOnClickListener == null) ? (mTeachKcapClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTeachKcapClickAndroidViewViewOnClickListener).setValue(teach));
                    // read teach::jxpjClick
                    teachJxpjClickAndroidViewViewOnClickListener = (((mTeachJxpjClickAndroidViewViewOnClickListener == null) ? (mTeachJxpjClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTeachJxpjClickAndroidViewViewOnClickListener).setValue(teach));
                    // read teach::kqzkClick
                    teachKqzkClickAndroidViewViewOnClickListener = (((mTeachKqzkClickAndroidViewViewOnClickListener == null) ? (mTeachKqzkClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTeachKqzkClickAndroidViewViewOnClickListener).setValue(teach));
                    // read teach::kqkfClick
                    teachKqkfClickAndroidViewViewOnClickListener = (((mTeachKqkfClickAndroidViewViewOnClickListener == null) ? (mTeachKqkfClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mTeachKqkfClickAndroidViewViewOnClickListener).setValue(teach));
                    // read teach::xyfcClick
                    teachXyfcClickAndroidViewViewOnClickListener = (((mTeachXyfcClickAndroidViewViewOnClickListener == null) ? (mTeachXyfcClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mTeachXyfcClickAndroidViewViewOnClickListener).setValue(teach));
                    // read teach::wjdcClick
                    teachWjdcClickAndroidViewViewOnClickListener = (((mTeachWjdcClickAndroidViewViewOnClickListener == null) ? (mTeachWjdcClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mTeachWjdcClickAndroidViewViewOnClickListener).setValue(teach));
                }
        }
        // Passing null removes a listener from an earlier pass; the row order here must match the
        // order of the handlers above.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(teachKcapClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(teachJxpjClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(teachKqzkClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(teachKqkfClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(teachXyfcClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(teachWjdcClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            // Returns the listener itself so that it can be created, pointed and assigned in one
            // expression, or null for a null fragment, so no row gets a listener without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment from the last pass that had one.
            this.value.kcapClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl; it serves row 2 and calls jxpjClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jxpjClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 3 and calls kqzkClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kqzkClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 4 and calls kqkfClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.kqkfClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 5 and calls xyfcClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.xyfcClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Same pattern; it serves row 6 and calls wjdcClick.
         */
        private com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.my.MyTeachingSystemFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wjdcClick(arg0);
        }
    }

    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the new view to root only when attachToRoot is true, and checks
        // that the layout belongs to this binding class.
        return DataBindingUtil.<TeaMyteachingsystemFragmentBinding>inflate(inflater, R.layout.tea_myteachingsystem_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyteachingsystemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and goes through bind so that the tag
        // check applies.
        return bind(inflater.inflate(R.layout.tea_myteachingsystem_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMyteachingsystemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyteachingsystemFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_myteachingsystem_fragment_0".equals(view.getTag())) {
            // Thrown for a view inflated from another layout or a root whose tag was replaced; the
            // message includes the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMyteachingsystemFragmentBinding(bindingComponent, view);
    }
}
