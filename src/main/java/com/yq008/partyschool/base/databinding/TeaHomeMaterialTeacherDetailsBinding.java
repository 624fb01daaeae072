/*
 * Binds the teacher details layout, whose ScrollView root holds two clickable TextViews, an image
 * and two text views. The clickable views get their click handlers from the act variable; the
 * screen fills the other three itself. setAct stores the act, sets dirty bit 0x1, notifies
 * observers and requests a rebind. executeBindings later takes the flags under the lock; if either
 * bit is set, it wraps the act in two reusable listener objects and installs them on the clickable
 * TextViews. A null act yields null listeners, so both views lose their click handlers.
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
 * Teacher details: head, introduction and description, and the rows to the results and
 * courses lists bound to the act.
 */
public class TeaHomeMaterialTeacherDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with expressions use slots 1 to 2 by tag; the views known only by id follow at 3
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_teacher_introduction, 4);
        // Each slot here must match the index the constructor casts for that view.
        sViewsWithIds.put(R.id.tv_teacher_describe, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives the click handler that calls the act's openHomeMaterialTeacherGainListAct.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the click handler that calls the act's openHomeMaterialTeacherCourseListAct.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView tvTeacherDescribe;
    @NonNull
    public final android.widget.TextView tvTeacherIntroduction;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct mAct;
    // listeners
    private OnClickListenerImpl mActOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first pass with a non-null act, and are
     * only re-pointed at the current act after that.
     */
    private OnClickListenerImpl1 mActOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaHomeMaterialTeacherDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so a change inside the act never triggers a rebind;
        // only setAct and invalidateAll do.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags on the root and on both bound TextViews once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTeacherDescribe = (android.widget.TextView) bindings[5];
        this.tvTeacherIntroduction = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can be found from that view.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and again after setAct, until a pass zeroes the flags.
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
            setAct((com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct) variable);
        }
        else {
            // A false result tells a generic caller that only BR id 15 exists here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The act is stored before the flag is set, so the pass that sees the flag reads the new act.
     * Example: setAct(a) on a settled binding moves the flags from 0 to 0x1; the next pass sees
     * 0x1 & 0x3 != 0 and points both listeners at a.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 15 changed; the views update only through
        // the rebind below.
        notifyPropertyChanged(15);
        // Schedules executeBindings; it does not run it at once.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct getAct() {
        return mAct;
    }

    /**
     * No fields are observed, so this is never asked to react, and false means no rebind.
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
        synchronized(this) {
            // The snapshot is taken and cleared together under the lock, so a setAct that runs
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both listeners come from the same act within one pass.
        com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct act = mAct;
        // Both locals stay null unless act is non-null, and null then removes the click handler.
        android.view.View.OnClickListener actOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener = null;

        // 0x3 covers the act bit 0x1 and the full-pass bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null act the cached listener objects are not touched; only the locals
                // stay null.
                if (act != null) {
                    // read act::openHomeMaterialTeacherGainListAct
                    actOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener = (((mActOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener == null) ? (mActOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener).setValue(act));
                    // read act::openHomeMaterialTeacherCourseListAct
                    actOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener = (((mActOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener == null) ? (mActOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Same mask as above, so whenever the listeners were recomputed the views get them, nulls
        // included.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(actOpenHomeMaterialTeacherGainListActAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOpenHomeMaterialTeacherCourseListActAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value;
        /**
         * Returns null for a null act, so the caller installs no listener; otherwise returns
         * itself so it can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the act's openHomeMaterialTeacherGainListAct.
            this.value.openHomeMaterialTeacherGainListAct(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value;
        /**
         * Same rule as OnClickListenerImpl.setValue: a null act gives a null listener.
         */
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTeacherDetailsAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the act's openHomeMaterialTeacherCourseListAct.
            this.value.openHomeMaterialTeacherCourseListAct(arg0);
        }
    }

    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from its root.
        return DataBindingUtil.<TeaHomeMaterialTeacherDetailsBinding>inflate(inflater, R.layout.tea_home_material_teacher_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.tea_home_material_teacher_details, null, false), bindingComponent);
    }
    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaHomeMaterialTeacherDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_home_material_teacher_details_0".equals(view.getTag())) {
            // Thrown for a root from another layout or variant, or one without a tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaHomeMaterialTeacherDetailsBinding(bindingComponent, view);
    }
}
