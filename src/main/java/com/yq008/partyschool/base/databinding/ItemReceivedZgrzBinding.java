/*
 * Shows five text fields of a Zgrz_Received_Bean.Zgrz_Received_Data record in the
 * item_received_zgrz layout: p_name goes to name, and jl_finish, jl_unfinished, jl_problem and
 * jl_solving go to mboundView2 through mboundView5. header, nameLayout, status and time are
 * public, unbound views for the caller. The record enters through setData, or through setVariable
 * with id 23, which marks it dirty and schedules a pass. executeBindings then takes and clears
 * mDirtyFlags under the lock and, if bit 1 or 2 was set, writes all five texts in one step.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean;

public class ItemReceivedZgrzBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 hold the views found by id; 0 is the root and 1 to 5 are the bound
        // TextViews, which are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.name_layout, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.time, 9);
    }

    @NonNull
    public final ImageView header;
    /**
     * Value 1 means a new record and value 2 a full redraw; -1 stands until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Zgrz_Received_Bean.Zgrz_Received_Data mData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;

    public ItemReceivedZgrzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the highest index used, 9, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.header = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name = (TextView) bindings[1];
        // name is public and also data-bound, so its tag is cleared like the private bound views.
        this.name.setTag(null);
        this.nameLayout = (RelativeLayout) bindings[7];
        this.status = (TextView) bindings[8];
        this.time = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 rather than ORing discards a pending bit 1, but executeBindings still
            // rewrites all five texts because 2 & 3 is nonzero.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setData
            // or invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 23 is handed to setData and returns true; other ids return false. A value of another type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 23:
                setData((Zgrz_Received_Bean.Zgrz_Received_Data) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * notifyPropertyChanged(23) informs callbacks registered on this binding, separately from the
     * scheduled pass that refreshes the views.
     */
    public void setData(@Nullable Zgrz_Received_Bean.Zgrz_Received_Data Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Zgrz_Received_Bean.Zgrz_Received_Data getData() {
        return this.mData;
    }

    /**
     * The constructor reserves no local field slots, so no index is mapped and the result is
     * always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setData with a record raises the flags from 0 to 1, so 1 & 3 is nonzero and all
     * five views get their fields. A later setData(null) blanks all five.
     */
    protected void executeBindings() {
        String dataJlUnfinished;
        String dataJlSolving;
        String dataJlProblem;
        String dataPName;
        String dataJlFinish;
        long dirtyFlags;
        // The copy and reset happen under one lock, so a bit set by a concurrent setData lands in
        // the fresh flags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Zgrz_Received_Bean.Zgrz_Received_Data data = this.mData;
        // Without a dirty bit the strings stay null, but the writes below are then skipped, so the
        // views keep their old text.
        if ((dirtyFlags & 3) == 0 || data == null) {
            dataJlUnfinished = null;
            dataJlSolving = null;
            dataJlProblem = null;
            dataPName = null;
            dataJlFinish = null;
        } else {
            dataJlUnfinished = data.jl_unfinished;
            dataJlSolving = data.jl_solving;
            dataJlProblem = data.jl_problem;
            dataPName = data.p_name;
            dataJlFinish = data.jl_finish;
        }
        // A single test guards all five writes, since they share the one source, mData.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataJlFinish);
            TextViewBindingAdapter.setText(this.mboundView3, dataJlUnfinished);
            TextViewBindingAdapter.setText(this.mboundView4, dataJlProblem);
            TextViewBindingAdapter.setText(this.mboundView5, dataJlSolving);
            TextViewBindingAdapter.setText(this.name, dataPName);
        }
    }

    @NonNull
    public static ItemReceivedZgrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivedZgrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReceivedZgrzBinding) DataBindingUtil.inflate(inflater, R.layout.item_received_zgrz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReceivedZgrzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivedZgrzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then passes the result to bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_received_zgrz, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReceivedZgrzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivedZgrzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, leads to a RuntimeException that shows the tag that was found.
        if ("layout/item_received_zgrz_0".equals(view.getTag())) {
            return new ItemReceivedZgrzBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
