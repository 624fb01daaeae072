/*
 * Holds typed references to the detail screen's views: the scroll view, the header image, the text
 * rows, the three recycler views with their containers, and the reply input and its send button.
 * The constructor takes all of them from the inflated layout by slot index. A binding pass only
 * clears the dirty flag, because no expression feeds any view, so content reaches the screen only
 * through the public fields. Every inflate and bind path checks the layout tag before it builds
 * the binding, and the act variable set through id 15 is only stored.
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
 * Binds the activity_gzrz_detail layout: one work-log entry with its pictures, receivers and replies,
 * and the reply box at the bottom. GzrzDetailAct fills every view itself.
 */
public class ActivityGzrzDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the views appear in the layout, from 1 to 19. Slot 0 is
        // the tagged root.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.work_over_tv, 5);
        sViewsWithIds.put(R.id.not_over_tv, 6);
        sViewsWithIds.put(R.id.my_question, 7);
        sViewsWithIds.put(R.id.my_idear, 8);
        sViewsWithIds.put(R.id.other_tv, 9);
        sViewsWithIds.put(R.id.postion, 10);
        sViewsWithIds.put(R.id.pic_view, 11);
        sViewsWithIds.put(R.id.pic_recyclerview, 12);
        sViewsWithIds.put(R.id.name_view, 13);
        sViewsWithIds.put(R.id.people, 14);
        sViewsWithIds.put(R.id.name_recyclerview, 15);
        sViewsWithIds.put(R.id.comment_title, 16);
        sViewsWithIds.put(R.id.comment_recyclerview, 17);
        sViewsWithIds.put(R.id.circle_et, 18);
        sViewsWithIds.put(R.id.tv_send, 19);
    }
    // views
    @NonNull
    public final android.widget.EditText circleEt;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentRecyclerview;
    @NonNull
    public final android.widget.TextView commentTitle;
    @NonNull
    public final android.widget.ImageView header;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView myIdear;
    @NonNull
    public final android.widget.TextView myQuestion;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.support.v7.widget.RecyclerView nameRecyclerview;
    @NonNull
    public final android.widget.LinearLayout nameView;
    @NonNull
    public final android.widget.TextView notOverTv;
    @NonNull
    public final android.widget.TextView otherTv;
    @NonNull
    public final android.widget.TextView people;
    @NonNull
    public final android.support.v7.widget.RecyclerView picRecyclerview;
    @NonNull
    public final android.widget.LinearLayout picView;
    @NonNull
    public final android.widget.TextView postion;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView workOverTv;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct mAct;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGzrzDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 20 sizes the array: the root at 0 plus the slots 1 to 19 taken from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the type of the view at that slot in the layout. A mismatch throws
        // ClassCastException here, when the binding is constructed.
        this.circleEt = (android.widget.EditText) bindings[18];
        this.commentRecyclerview = (android.support.v7.widget.RecyclerView) bindings[17];
        this.commentTitle = (android.widget.TextView) bindings[16];
        this.header = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.myIdear = (android.widget.TextView) bindings[8];
        this.myQuestion = (android.widget.TextView) bindings[7];
        this.name = (android.widget.TextView) bindings[3];
        this.nameRecyclerview = (android.support.v7.widget.RecyclerView) bindings[15];
        this.nameView = (android.widget.LinearLayout) bindings[13];
        this.notOverTv = (android.widget.TextView) bindings[6];
        this.otherTv = (android.widget.TextView) bindings[9];
        this.people = (android.widget.TextView) bindings[14];
        this.picRecyclerview = (android.support.v7.widget.RecyclerView) bindings[12];
        this.picView = (android.widget.LinearLayout) bindings[11];
        this.postion = (android.widget.TextView) bindings[10];
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.time = (android.widget.TextView) bindings[4];
        this.tvSend = (android.widget.TextView) bindings[19];
        this.workOverTv = (android.widget.TextView) bindings[5];
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Starts out dirty, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has one flag. Example: right after construction hasPendingBindings
                // returns true, and after one pass it returns false until invalidateAll runs
                // again.
                mDirtyFlags = 0x1L;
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
        // Only id 15 is accepted. Every other id leaves variableSet false.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct Act) {
        // Stores the act without raising a flag or requesting a rebind. No view depends on it.
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzDetailAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this is always false and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a flag set during the pass survives for the next
            // one. No view changes here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attachToRoot through to DataBindingUtil. DataBindingUtil inflates
        // the layout and returns this binding for its root.
        return DataBindingUtil.<ActivityGzrzDetailBinding>inflate(inflater, R.layout.activity_gzrz_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_gzrz_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGzrzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGzrzDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from any other layout carries that layout's tag or none, so
        // this throws and prints the tag it found.
        if (!"layout/activity_gzrz_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGzrzDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
