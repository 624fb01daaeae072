/*
 * Connects the logistics selection layout to a WorkMeetingLogisticsAct, so that tapping the text
 * in slot 1 calls sureClick. setAct or invalidateAll marks bits in mDirtyFlags. executeBindings
 * clears them under the lock and sets the cached listener, or null when there is no act. The
 * RecyclerView is only exposed and is not bound here.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingLogisticsAct;

public class TeaWorkMeetingLogisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener instance is created lazily and reused, and rebinds only change which act it
     * forwards to.
     */
    private OnClickListenerImpl mActSureClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks an act change and bit 2 a full invalidate; executeBindings tests both with mask
     * 3.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private WorkMeetingLogisticsAct mAct;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvLogistics;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so it is placed by id into slot 2 of the 3-slot
        // array.
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rv_logistics, 2);
    }

    public TeaWorkMeetingLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slots 0 to 2: the tagged root, the tagged text and the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvLogistics = (RecyclerView) bindings[2];
        setRootTag(root);
        // Runs after all fields are set, because the rebind it requests calls executeBindings on
        // them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and any other id returns false without changing state.
        if (15 == variableId) {
            setAct((WorkMeetingLogisticsAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable WorkMeetingLogisticsAct Act) {
        this.mAct = Act;
        synchronized (this) {
            // OR keeps an invalidate bit that is still pending. Example: 2 | 1 = 3, which still
            // passes the mask 3 check.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public WorkMeetingLogisticsAct getAct() {
        return this.mAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl impl;
        // Taking and zeroing the flags together means a setAct call that lands after this point
        // raises the flags again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkMeetingLogisticsAct act = this.mAct;
        View.OnClickListener actSureClickAndroidViewViewOnClickListener = null;
        // When act is null the cached listener is left alone and the local stays null, so slot 1
        // loses its click listener.
        if ((dirtyFlags & 3) != 0 && act != null) {
            if (this.mActSureClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mActSureClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mActSureClickAndroidViewViewOnClickListener;
            }
            // Yields the cached instance for a non-null act; setValue never returns null here
            // because act was checked just above.
            actSureClickAndroidViewViewOnClickListener = impl.setValue(act);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(actSureClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the app-level R for the layout id; the binding tag check happens inside
        // DataBindingUtil.
        return (TeaWorkMeetingLogisticsBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.tea_work_meeting_logistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag through bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_meeting_logistics, null, false), bindingComponent);
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including an untagged one, leads to the exception
        // below.
        if ("layout/tea_work_meeting_logistics_0".equals(view.getTag())) {
            return new TeaWorkMeetingLogisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private WorkMeetingLogisticsAct value;

        public OnClickListenerImpl setValue(WorkMeetingLogisticsAct value) {
            this.value = value;
            // A null act yields no listener, which keeps onClick from running with a null value.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Only reachable while attached, and it is attached only with a non-null act.
            this.value.sureClick(arg0);
        }
    }
}
