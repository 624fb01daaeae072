/*
 * Binds one student record row to a DataRecordStudent.DataBean, so that mboundView1 shows the
 * item's s_name. Three further views, the avatar ImageView and the number and position TextViews,
 * are found by resource id and exposed as public fields for callers to fill. setItem marks a
 * change bit and requests a rebind, and executeBindings later copies the name into the view. The
 * adapter variable is stored and readable but does not affect binding. Static inflate and bind
 * methods create the binding from the item_home_record_student_list layout after checking the root
 * tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.tea_record.DataRecordStudent;
import com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter;

public class ItemHomeRecordStudentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slot indices so that mapBindings can locate views that
     * have no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private DataRecordStudent.DataBean mItem;
    @Nullable
    private HomeRecordStudentListAdapter mAdapter;
    /**
     * Bit 0x1 marks an item change and 0x4 marks a full rebind. The start value of -1 sets every
     * bit until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 2 to 4 follow the expression-bound slots 0 and 1, giving five slots in total,
        // which matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_position, 4);
    }

    public ItemHomeRecordStudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root FrameLayout, the name TextView, then the three id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the two expression-bound views have their binding tags cleared; the id-mapped views
        // are kept as found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum = (TextView) bindings[3];
        this.tvPosition = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 alone, which satisfies the 0x5 mask so the name is refreshed on the
            // first pass.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 sets the item and id 16 sets the adapter; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (32 == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_record.DataRecordStudent.DataBean) variable);
        } else if (16 == variableId) {
            setAdapter((com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_record.DataRecordStudent.DataBean item) {
        this.mItem = item;
        synchronized (this) {
            // Marks the item bit so the next pass re-reads s_name, then notifies listeners of
            // property 32 and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.partyschool.base.databean.tea_record.DataRecordStudent.DataBean getItem() {
        return mItem;
    }

    public void setAdapter(@Nullable com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter adapter) {
        // Only stores the adapter: no bit is set and no rebind is requested, and executeBindings
        // does not read it.
        this.mAdapter = adapter;
    }

    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.record.adapter.HomeRecordStudentListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0), so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock shared with setItem, so a concurrent
            // setItem leaves its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSName = null;
        com.yq008.partyschool.base.databean.tea_record.DataRecordStudent.DataBean item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves itemSName null, so the TextView receives null text.
            if (item != null) {
                // read item.s_name
                itemSName = item.s_name;
            }
        }
        // Uses the same 0x5 mask as the read, so the view is only written when the name was just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSName);
        }
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeRecordStudentListBinding) DataBindingUtil.<ItemHomeRecordStudentListBinding>inflate(inflater, R.layout.item_home_record_student_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_home_record_student_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeRecordStudentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/item_home_record_student_list_0" with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_home_record_student_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecordStudentListBinding(bindingComponent, view);
    }
}
