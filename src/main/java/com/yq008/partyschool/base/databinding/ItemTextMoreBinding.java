/*
 * Puts the qa_name of one DataExamlList.DataBean into the single TextView of the item_text_more
 * layout, which sits under a RelativeLayout root. The data setter records a change in bit 1 of the
 * dirty flags and asks for a rebind, and invalidateAll records a full refresh in bit 2.
 * executeBindings takes and resets the flags under a lock, then writes the text when either bit is
 * set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataExamlList;

public class ItemTextMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Null is allowed; the rebind then clears the text.
     */
    @Nullable
    private DataExamlList.DataBean mData;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvName;

    public ItemTextMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root at 0 and tvName at 1, both found through their layout tags because
        // the id table is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        // The layout tag used to find tvName is cleared once the view is mapped.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // With no id table, every view reaches the constructor through a layout tag rather than
        // through R.id.
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to exactly 2, dropping any earlier bits, before a rebind is
            // requested.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 23 is the only one handled here; for any other id the method returns false.
        if (23 == variableId) {
            this.setData((DataExamlList.DataBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable DataExamlList.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in bit 1, so an earlier invalidateAll is not lost: flags 2 become 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        // The property id 23 reported to listeners matches the id checked in setVariable.
        super.requestRebind();
    }

    @Nullable
    public DataExamlList.DataBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DataExamlList.DataBean Data = this.mData;
        String dataQaName = null;
        // For flags 1, 2 or 3, each ANDed with 3, the field is read, but only when Data is
        // non-null; otherwise dataQaName stays null and the text is cleared.
        if ((dirtyFlags & 3L) != 0L && Data != null) {
            dataQaName = Data.qa_name;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Uses the binding library's text adapter rather than TextView.setText directly.
            TextViewBindingAdapter.setText(this.tvName, dataQaName);
        }

    }

    @NonNull
    public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This R is the base package's class, so the layout id must exist there for the inflate to
        // produce this binding.
        return (ItemTextMoreBinding) DataBindingUtil.<ItemTextMoreBinding>inflate(inflater, R.layout.item_text_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_text_more, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemTextMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; otherwise a RuntimeException that
        // reports the tag it found is thrown.
        if (!"layout/item_text_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTextMoreBinding(bindingComponent, view);
        }
    }
}
