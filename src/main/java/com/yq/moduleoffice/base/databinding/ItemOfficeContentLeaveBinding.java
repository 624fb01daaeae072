/*
 * Wraps the item_office_content_leave layout by finding its root LinearLayout and ten child views
 * by id, and exposes the ten children as public fields that callers fill in directly. The static
 * inflate overloads either go through DataBindingUtil or inflate by hand and pass the view to
 * bind, which checks the root's layout tag before calling the constructor. The constructor maps
 * the views and then calls invalidateAll to set the dirty flags and schedule a rebind. An
 * ApplyInfo record can be stored through setVariable or setData, but executeBindings only clears
 * the dirty flags and writes to no view.
 */
package com.yq.moduleoffice.base.databinding;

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

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.partyschool.R;

public class ItemOfficeContentLeaveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids fill slots 1 to 10, e.g. R.id.tv_result lands in slot 10 and the constructor casts
     * it into tvResult.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_class_name, 3);
        sViewsWithIds.put(R.id.tv_present, 4);
        sViewsWithIds.put(R.id.rl_times, 5);
        sViewsWithIds.put(R.id.ll_zk, 6);
        sViewsWithIds.put(R.id.tv_span, 7);
        sViewsWithIds.put(R.id.tv_count_day, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_result, 10);
    }

    @Nullable
    private DataOfficeSignDetail.Data.ApplyInfo mData;

    /**
     * Bit 0x1 stands for the data variable and bit 0x2 for a full invalidate, as the flag mapping
     * at the end lists; starting at -1 sets every bit, so hasPendingBindings reports true until
     * the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llZk;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rlTimes;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCountDay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPresent;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSpan;

    public ItemOfficeContentLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 11 must cover the root plus the highest slot in sViewsWithIds, which is 10; the
        // constructor then reads every slot from 0 to 10 by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llZk = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag here, since the children are found by id; clearing
        // it means a later direct call to bind on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.rlTimes = (RecyclerView) bindings[5];
        this.tvClassName = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[9];
        this.tvCountDay = (TextView) bindings[8];
        this.tvName = (TextView) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        this.tvPresent = (TextView) bindings[4];
        this.tvResult = (TextView) bindings[10];
        this.tvSpan = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so afterwards only the invalidate bit 0x2 is set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 23 is handled; any other id returns false so the caller knows the binding
        // ignored it, and a value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 23 is the id of the "data" variable
        if (23 == variableId) {
            setData((DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfficeSignDetail.Data.ApplyInfo Data) {
        // Only stores the reference, which getData hands back unchanged; no dirty bit is set and
        // no rebind is requested here.
        mData = Data;
    }
    @Nullable
    public DataOfficeSignDetail.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock; after this pass hasPendingBindings returns
        // false until invalidateAll sets them again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeContentLeaveBinding)DataBindingUtil.<ItemOfficeContentLeaveBinding>inflate(inflater, R.layout.item_office_content_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached view, and bind then
        // checks that view's root tag.
        return bind(inflater.inflate(R.layout.item_office_content_leave, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag sits on the root of this layout; a view from any other layout, or one
        // whose tag an earlier binding already cleared, fails here with a RuntimeException that
        // names the tag it found.
        if (!"layout/item_office_content_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentLeaveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
