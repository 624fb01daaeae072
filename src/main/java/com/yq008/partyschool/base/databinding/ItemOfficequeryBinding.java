/*
 * Binds one OfficeQueryBean.Data to a row, writing typeName to the public name text and title to
 * the public titleTv text. The time text is found by id and left to outside code. setData stores
 * the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes both bits under
 * a lock and rewrites the two bound texts when either is set. Because name and titleTv are public
 * but also bound, anything written to them from outside is replaced on the next pass.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Binds an OfficeQueryBean.Data to the item_officequery layout: the type name and title of one
 * application; "time" is left to the adapter.
 */
public class ItemOfficequeryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only time is found by id, in slot 3. name and titleTv carry binding tags and fill slots
        // 1 and 2.
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean.Data mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOfficequeryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        // name and titleTv lose their binding tags because they were found through them. The time
        // text keeps its tag.
        this.name.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass: both bound texts are written even when no item has
                // been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 maps to setData. A non-matching id returns false, and a value of the wrong
        // type throws on the cast.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean.Data Data) {
        // The item is stored before its bit is raised, so a pass triggered by this call reads this
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock makes each pass handle exactly the bits set before it
        // began.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.office.bean.OfficeQueryBean.Data data = mData;
        java.lang.String dataTypeName = null;
        java.lang.String dataTitle = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the fields
        // are read. They stay null if no item is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, so both texts receive null.
                if (data != null) {
                    // read data.typeName
                    dataTypeName = data.typeName;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // name shows typeName, not a name field. Any text written to it from outside is
            // replaced here on the next setData or invalidateAll.
            TextViewBindingAdapter.setText(this.name, dataTypeName);
            TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
    }

    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOfficequeryBinding>inflate(inflater, R.layout.item_officequery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficequeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_officequery, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficequeryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficequeryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts before the constructor casts slots 1 to 3 as TextViews.
        if (!"layout/item_officequery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficequeryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
