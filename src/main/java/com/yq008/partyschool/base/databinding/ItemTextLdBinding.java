/*
 * Shows the f_name of one attached file entry in a TextView of the item_text_ld layout, and also
 * exposes an ImageView. setData stores the entry, sets bit 1 in the dirty flags and requests a
 * rebind; executeBindings later takes and clears the flags under the lock and updates the text
 * when bit 1 or 2 is set. invalidateAll sets bit 2, so the text is written on the first rebind
 * even before any data arrives.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class ItemTextLdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    /**
     * When this is null, the next rebind sets the TextView text to null.
     */
    @Nullable
    private Detail_Bean.Data.ApplyInfo.File mData;
    /**
     * Bit 1 means the data changed and bit 2 means a full refresh; executeBindings tests them
     * together with the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemTextLdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root, slot 1 the text view found through its layout tag, and slot 2 the
        // ImageView found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // This TextView has no id entry in the table, so it is found by its layout tag; the tag is
        // cleared once the view has been mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView is looked up by id; the root and the text view have no entries here.
        sViewsWithIds.put(R.id.img, 2);
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 23 carries the file entry; any other id returns false.
        if (23 == variableId) {
            this.setData((Detail_Bean.Data.ApplyInfo.File)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable Detail_Bean.Data.ApplyInfo.File Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs bit 1 into the flags so a pending bit 2 is kept; for example, 2 | 1 gives 3.
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property id 23, the same id that setVariable accepts, before the
        // rebind is requested.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Detail_Bean.Data.ApplyInfo.File getData() {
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

        Detail_Bean.Data.ApplyInfo.File Data = this.mData;
        String dataFName = null;
        // With flags 3 and non-null data, dataFName becomes Data.f_name; with null data it stays
        // null, so the text is cleared and no field is read from null.
        if ((dirtyFlags & 3L) != 0L && Data != null) {
            dataFName = Data.f_name;
        }

        // Skips the write when neither bit is set, for example if another rebind already ran and
        // reset the flags to 0.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataFName);
        }

    }

    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTextLdBinding) DataBindingUtil.<ItemTextLdBinding>inflate(inflater, R.layout.item_text_ld, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextLdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_text_ld, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemTextLdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextLdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, null included,
        // throws.
        if (!"layout/item_text_ld_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTextLdBinding(bindingComponent, view);
        }
    }
}
