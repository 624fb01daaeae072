/*
 * Holds the views of the item_office_content_btn layout: a root LinearLayout and one Button
 * exposed as btnSure1. Also keeps a ContentBean passed through setData or setVariable. No view is
 * written from the bean, since executeBindings only resets the dirty flags and a rebind leaves the
 * button as the layout defines it. Instances come from the inflate overloads or from bind, which
 * checks the root's layout tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq008.partyschool.R;

public class ItemOfficeContentBtnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, is set to 2 by invalidateAll, and goes back to 0 on each executeBindings.
     * hasPendingBindings reports true for any nonzero value.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnSure1;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private ContentBean mData;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button is looked up by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_sure1, 1);
    }

    public ItemOfficeContentBtnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots, one for the root and one for the button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btnSure1 = (Button) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the button is found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules a rebind, which here only resets the flags.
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
        // 23 is the data variable id, and any other id returns false. A value that is not a
        // ContentBean makes the cast throw ClassCastException.
        if (23 == variableId) {
            setData((ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ContentBean Data) {
        // Only stores the bean, with no dirty bit, notification or rebind afterwards; getData
        // returns this same reference.
        this.mData = Data;
    }

    @Nullable
    public ContentBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock is all this does, so after a rebind
            // hasPendingBindings returns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and returns the binding tied to it; with attachToRoot
        // true the root is added to root.
        return (ItemOfficeContentBtnBinding) DataBindingUtil.inflate(inflater, R.layout.item_office_content_btn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // then checks.
        return bind(inflater.inflate(R.layout.item_office_content_btn, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentBtnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or with no tag, throws with the found tag.
        if ("layout/item_office_content_btn_0".equals(view.getTag())) {
            return new ItemOfficeContentBtnBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
