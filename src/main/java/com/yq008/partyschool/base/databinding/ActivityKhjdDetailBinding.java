/*
 * Sets two click handlers from a KHJD_Detail_Act onto the detail layout and exposes the header,
 * the name texts, the self-evaluation text, the arrow image and the score list as fields. setAct
 * stores the act, raises flag 0 and requests a rebind. executeBindings then wraps the act in two
 * reusable listener objects and sets one on the post text and one on the row in slot 2. Flag 1
 * stands for a full invalidate, so either flag rebinds both listeners. A null act leaves both
 * views with no click listener.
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
 * Binds the activity_khjd__detail_ layout: the student header, the self-evaluation row (opens
 * KHJD_Detail_Act.OneSelf_Appraisal) and the score list. The duty line calls setStudentDuty.
 */
public class ActivityKhjdDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id slots start at 3. Slots 1 and 2, the post text and the clickable row, are not
        // mapped by id: the constructor reads them from slots 1 and 2 and then clears their tags.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.c_name, 5);
        sViewsWithIds.put(R.id.oneself, 6);
        sViewsWithIds.put(R.id.my_left_img, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView cName;
    @NonNull
    public final android.widget.ImageView header;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView myLeftImg;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView oneself;
    @NonNull
    public final android.widget.TextView post;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act mAct;
    // listeners
    private ActivityKhjdDetailBinding.OnClickListenerImpl mActSetStudentDutyAndroidViewViewOnClickListener;
    private ActivityKhjdDetailBinding.OnClickListenerImpl1 mActOneSelf_AppraisalAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityKhjdDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers the root plus slots 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cName = (android.widget.TextView) bindings[5];
        this.header = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears this view's tag, as is done for the root, because the view is bound by position
        // rather than by id.
        this.mboundView2.setTag(null);
        this.myLeftImg = (android.widget.ImageView) bindings[7];
        this.name = (android.widget.TextView) bindings[4];
        this.oneself = (android.widget.TextView) bindings[6];
        this.post = (android.widget.TextView) bindings[1];
        // The post text gets the same treatment. Its click listener comes from the act in
        // executeBindings.
        this.post.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all flag. executeBindings tests 0x3L, so this
                // flag alone rebinds both listeners.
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
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR keeps any pending invalidate flag. Example: after construction the flags are 0x2,
            // and calling setAct before the first pass makes them 0x3, which one pass handles.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 15, the same id that setVariable routes here.
        notifyPropertyChanged(15);
        // The listeners reach the views only when the scheduled pass runs, not during this call.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act getAct() {
        return mAct;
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
            // The flags are swapped under the lock so that a setAct during the pass raises a fresh
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one act even if setAct runs meanwhile.
        com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act act = mAct;
        // These start as null. With a null act they stay null, and the setOnClickListener calls
        // below then clear both views' listeners.
        android.view.View.OnClickListener actSetStudentDutyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOneSelf_AppraisalAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both an act change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (act != null) {
                    // read act::setStudentDuty
                    actSetStudentDutyAndroidViewViewOnClickListener = (((mActSetStudentDutyAndroidViewViewOnClickListener == null) ? (mActSetStudentDutyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActSetStudentDutyAndroidViewViewOnClickListener).setValue(act));
                    // read act::OneSelf_Appraisal
                    actOneSelf_AppraisalAndroidViewViewOnClickListener = (((mActOneSelf_AppraisalAndroidViewViewOnClickListener == null) ? (mActOneSelf_AppraisalAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActOneSelf_AppraisalAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // This test uses the same mask, so the listeners are applied even when they are null. That
        // is how a cleared act removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.post.setOnClickListener(actSetStudentDutyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOneSelf_AppraisalAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The act that a click calls into. setValue replaces it on every pass that has an act.
         */
        private com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value) {
            this.value = value;
            // Returns null for a null act, so the caller would set no listener. The object itself
            // is still kept in the binding field for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the act. executeBindings only calls setValue
            // with a non-null act, so value is set whenever this object is on a view.
            this.value.setStudentDuty(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.home.khjd.KHJD_Detail_Act value) {
            // Works like the first listener's setValue: it stores the act and returns this, or
            // null when the act is null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row to the act's OneSelf_Appraisal method.
            this.value.OneSelf_Appraisal(arg0);
        }
    }

    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout name ends in an underscore, and the tag that bind checks adds _0 after it.
        return DataBindingUtil.<ActivityKhjdDetailBinding>inflate(inflater, R.layout.activity_khjd__detail_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKhjdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_khjd__detail_, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityKhjdDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKhjdDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged "layout/activity_khjd__detail__0" passes. A root this class
        // already bound has a null tag and throws.
        if (!"layout/activity_khjd__detail__0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKhjdDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
