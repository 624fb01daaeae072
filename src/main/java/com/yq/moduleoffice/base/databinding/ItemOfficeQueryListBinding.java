/*
 * Binds the item_office_query_list row layout. Inflating or calling bind checks the root's layout
 * tag, then the constructor resolves the title, time and tvIsLook text views into public fields,
 * and invalidateAll schedules the first pass. A DataOfficeQueryList can be stored through
 * setVariable or setData and read back with getData. onFieldChange passes changes of local field 0
 * to onChangeData, which raises dirty bit 0x1. executeBindings only takes and clears the dirty
 * bits, so no view text is written from the data here.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wq.photo.R;
import com.yq.moduleoffice.base.databean.DataOfficeQueryList;

public class ItemOfficeQueryListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view found by id its slot in the array that mapBindings returns: slots 1 to 3
     * come from these ids, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_is_look, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvIsLook;
    // variables
    @Nullable
    private DataOfficeQueryList mData;

    /**
     * Only local field 0 is handled, the single observable field declared to the superclass; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((DataOfficeQueryList) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 counts as a change: it sets bit 0x1 under the lock and returns true, and
     * every other property id returns false.
     */
    private boolean onChangeData(DataOfficeQueryList Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit set of pending work: 0x1 marks a data change and 0x2 a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero under the lock, so bits raised during this pass wait for the
        // next one; the local copy is not read afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation
            // bit before the rebind is requested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (23 == variableId) {
            setData((DataOfficeQueryList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfficeQueryList Data) {
        // Stores the reference only: no dirty bit, property notice or rebind request follows from
        // this call.
        this.mData = Data;
    }

    @Nullable
    public DataOfficeQueryList getData() {
        return mData;
    }

    @NonNull
    public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeQueryListBinding) DataBindingUtil.<ItemOfficeQueryListBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_query_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_query_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeQueryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeQueryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout fails, and so
        // does a root whose tag an earlier constructor call cleared. A null tag fails too, because
        // the literal is the receiver of equals.
        if (!"layout/item_office_query_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeQueryListBinding(bindingComponent, view);
    }
    public ItemOfficeQueryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observable local field, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Returns 4 slots: slot 0 is the root and slots 1 to 3 are filled from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once it is mapped, leaving the view tag free for the app.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        this.tvIsLook = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the flags with 0x2 and requests the first pass.
        invalidateAll();
    }
}
