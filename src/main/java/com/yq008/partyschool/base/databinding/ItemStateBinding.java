/*
 * Binds the item_state layout. It maps the root and three text views by slot and holds one
 * BaseBean as its data. Every inflate and bind path ends in the constructor, which maps the views,
 * tags the root and marks the binding dirty. The binding reserves one observable slot, so a change
 * notice for the bean with field id 0 sets dirty bit 0x1 through onFieldChange and onChangeData.
 * executeBindings only clears the flags.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

public class ItemStateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, exposed as stateLayout, and the three text views with ids take slots
        // 1 to 3. That gives the four entries mapBindings needs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.postion_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.more, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.widget.TextView postionTv;
    @NonNull
    public final android.widget.RelativeLayout stateLayout;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private com.yq008.basepro.http.extra.request.BaseBean mData;

    public ItemStateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 1 to super reserves one observable slot, local field id 0, which onFieldChange
        // maps to the data bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.more = (android.widget.TextView) bindings[3];
        this.postionTv = (android.widget.TextView) bindings[1];
        this.stateLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped.
        this.stateLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops bit 0x1, then schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while bit 0x1 or bit 0x2 is set. executeBindings clears both together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. A value that is not a BaseBean throws
        // ClassCastException, and any other id returns false.
        if (23 == variableId) {
            setData((com.yq008.basepro.http.extra.request.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean for getData. It sets no dirty bit and requests no rebind.
     */
    public void setData(@Nullable com.yq008.basepro.http.extra.request.BaseBean Data) {
        this.mData = Data;
    }

    @Nullable
    public com.yq008.basepro.http.extra.request.BaseBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data bean. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.yq008.basepro.http.extra.request.BaseBean) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with field id 0 sets bit 0x1 and returns true. A notice for one named property, for
     * example field id 5, returns false and leaves the flags alone.
     */
    private boolean onChangeData(com.yq008.basepro.http.extra.request.BaseBean Data, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears both dirty bits under the lock. No view is written from the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component. attachToRoot decides whether
        // the view joins root.
        return (ItemStateBinding)DataBindingUtil.<ItemStateBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check runs.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_state, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, raises a RuntimeException that names the tag it
        // found.
        if (!"layout/item_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStateBinding(bindingComponent, view);
    }
}
