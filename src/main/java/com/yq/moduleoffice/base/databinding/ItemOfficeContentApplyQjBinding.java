/*
 * Binds an ApplyInfo bean's five text fields onto the TextViews of the
 * item_office_content_apply_qj layout. A binding comes from the inflate overloads, or from bind on
 * an already inflated view whose tag matches. The constructor finds the views and schedules a
 * first rebind. setData or setVariable stores the bean, marks it dirty and requests a rebind.
 * executeBindings later reads the shared dirty flags under a lock and copies the fields into the
 * views.
 */
package com.yq.moduleoffice.base.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wq.photo.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;

public class ItemOfficeContentApplyQjBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the bean changed and bit 2 means a full refresh was requested. executeBindings
     * resets the flags and writes the views when either bit is set.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView pNameView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView remarkView;
    @NonNull
    public final TextView time;
    /**
     * Null is allowed, and the next rebind then sets all five texts to null.
     */
    @Nullable
    private DataOfficeSignDetail.Data.ApplyInfo mData;

    static {
        sIncludes = null;
        // Only the time view is found by id, into slot 6. Slots 0 to 5 are filled through the
        // views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 6);
    }

    public ItemOfficeContentApplyQjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root layout is in 0, the five bound TextViews are in 1 to 5, and time
        // is in 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag-found view has its marker tag cleared after lookup; time, found by id, keeps
        // its tag.
        this.rootLayout.setTag(null);
        this.pNameView = (TextView) bindings[1];
        this.pNameView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.remarkView = (TextView) bindings[5];
        this.remarkView.setTag(null);
        this.time = (TextView) bindings[6];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 with 2, so the first executeBindings writes all texts even
        // before a bean is set, leaving them null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending data bit; the value 2 still passes
            // the mask of 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the variable id for this layout's data. Any other id is ignored, and false tells
        // the caller the value was not taken. A value that is not an ApplyInfo makes the cast
        // throw ClassCastException.
        if (23 == variableId) {
            setData((DataOfficeSignDetail.Data.ApplyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfficeSignDetail.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 1 marks the bean as changed, under the same lock executeBindings holds while it
            // reads and resets the flags.
            this.mDirtyFlags |= 1;
        }
        // Observers of property 23 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public DataOfficeSignDetail.Data.ApplyInfo getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed together under the lock, so a setData that arrives during
            // the copy sets a fresh bit and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataVacationaTitle = null;
        String dataVacationaRemark = null;
        DataOfficeSignDetail.Data.ApplyInfo data = this.mData;
        String dataPName = null;
        String dataVacationaType = null;
        String dataVacationaContent = null;
        // Mask 3 covers the data bit 1 and the refresh bit 2. For example, after the constructor
        // the flags are 2, 2 & 3 = 2, so the views are written.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataVacationaTitle = data.vacationa_title;
            dataVacationaRemark = data.vacationa_remark;
            dataPName = data.p_name;
            dataVacationaType = data.vacationa_type;
            dataVacationaContent = data.vacationa_content;
        }
        // Runs even when data is null, so a null bean sets all five texts to null instead of
        // keeping the old values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.pNameView, dataPName);
            TextViewBindingAdapter.setText(this.titleView, dataVacationaTitle);
            TextViewBindingAdapter.setText(this.typeView, dataVacationaType);
            TextViewBindingAdapter.setText(this.contentView, dataVacationaContent);
            TextViewBindingAdapter.setText(this.remarkView, dataVacationaRemark);
        }
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The data binding library inflates the layout and returns the binding tied to it; with
        // attachToRoot true the new root is added to root.
        return (ItemOfficeContentApplyQjBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_apply_qj, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root's tag in bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_apply_qj, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentApplyQjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout, or one with no tag,
        // throws with the found tag in the message.
        if ("layout/item_office_content_apply_qj_0".equals(view.getTag())) {
            return new ItemOfficeContentApplyQjBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
