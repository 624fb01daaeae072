/*
 * Binds the item_statists layout and fills three of its text views from a list-entry bean. setData
 * stores the bean, raises dirty bit 0x1, notifies listeners and schedules a rebind.
 * executeBindings then snapshots and clears the flags under the instance lock. If bit 0x1 or bit
 * 0x2 was set, it copies the bean's sort, de_name and p_name into orderTv, name and a private text
 * view. Every inflate and bind path ends in the constructor, which maps the views and marks the
 * binding dirty.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class ItemStatistsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views with ids are listed here, at slots 4 to 8. Slots 1 to 3 are the three text
        // views bound to bean fields, which mapBindings fills without an entry here. Slot 0 is the
        // root, so nine entries are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_layout, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.order_iv, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.header, 6);
        sViewsWithIds.put(com.yq008.partyschool.R.id.sum, 7);
        sViewsWithIds.put(com.yq008.partyschool.R.id.view, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView header;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView orderIv;
    @NonNull
    public final android.widget.RelativeLayout orderLayout;
    @NonNull
    public final android.widget.TextView orderTv;
    @NonNull
    public final android.widget.TextView sum;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList mData;

    public ItemStatistsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are reserved, so the bean is not watched. Changes inside it appear
        // only after another setData or invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.header = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the three bound text views once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.orderIv = (android.widget.ImageView) bindings[5];
        this.orderLayout = (android.widget.RelativeLayout) bindings[4];
        this.orderTv = (android.widget.TextView) bindings[1];
        this.orderTv.setTag(null);
        this.sum = (android.widget.TextView) bindings[7];
        this.view = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings, so the next pass rewrites all
                // three texts even if setData was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, and after either setter, until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. It forwards to setData, so the dirty bit and the rebind happen
        // as for a direct call. Any other id returns false.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList Data) {
        // The field is written before the flag is set and the rebind requested, so the pass that
        // follows reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the data property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setData that arrives during the pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSort = null;
        java.lang.String dataDeName = null;
        // mData is read once into a local, so all three texts come from the same bean even if
        // setData runs during this pass.
        com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList data = mData;
        java.lang.String dataPName = null;

        // The 0x3 mask covers bit 0x1 from setData and bit 0x2 from invalidateAll. For example,
        // flags of 0x1 give 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves all three strings null, so the texts are set to null rather than
            // skipped.
            if (data != null) {
                // read data.sort
                dataSort = data.sort;
                // read data.de_name
                dataDeName = data.de_name;
                // read data.p_name
                dataPName = data.p_name;
            }
        }
        // Uses the same mask as above, so the texts are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // de_name goes to the private text view at slot 3, p_name goes to name, and sort goes
            // to orderTv.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTv, dataSort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component. attachToRoot decides whether
        // the view joins root.
        return (ItemStatistsBinding)DataBindingUtil.<ItemStatistsBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_statists, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_statists, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStatistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatistsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, raises a RuntimeException that
        // names the tag it found.
        if (!"layout/item_statists_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStatistsBinding(bindingComponent, view);
    }
}
