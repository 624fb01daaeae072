/*
 * Binds one ApplyInfo record to the item_office_content_qt layout by copying its p_name, de_name,
 * pn_title and range strings into four TextViews under a LinearLayout root. Callers get an
 * instance from an inflate or bind factory, then pass data to setData, or to setVariable with id
 * 23. Either call sets a dirty bit and requests a rebind. Later, executeBindings reads and clears
 * the dirty bits under the object's lock and writes all four strings in one pass. The mDirtyFlags
 * word is the only state that the setters, invalidateAll, hasPendingBindings and executeBindings
 * share.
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

import com.yq008.partyschool.R;

public class ItemOfficeContentQtBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final SparseIntArray viewsWithIds =  null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo mData;

    /**
     * Bit 0x1 means a new data object and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so the binding reports pending work even before the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemOfficeContentQtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 4 are the text views, so a size of 5 covers the
        // highest index read below. The id table is null, so no view here is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.pName = (android.widget.TextView) bindings[1];
        // Each captured view has its tag reset to null once it is held in its field.
        this.pName.setTag(null);
        this.deName = (android.widget.TextView) bindings[2];
        this.deName.setTag(null);
        this.pnTitle = (android.widget.TextView) bindings[3];
        this.pnTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        // The binding is attached to the root before invalidateAll runs, so the first rebind that
        // call schedules sees a fully wired object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by the
                // invalidation bit alone. That bit still falls under the 0x3 mask that
                // executeBindings tests, so it rebinds everything just as a data change does.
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
        // Only id 23 is accepted, and any other id returns false without touching state. A
        // non-null variable of another type fails the cast with ClassCastException, while null
        // passes the cast and clears the data.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notice for id 23 is sent before the rebind request, so observers learn of
        // the change before the views are refreshed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A setData that arrives
            // while binding is under way sets its bit again and schedules another pass, so the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDeName = null;
        java.lang.String dataPName = null;
        java.lang.String dataPnTitle = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        java.lang.String dataRange = null;

        // Example: after construction the flags are 0x2. setData raises them to 0x3, and 0x3 & 0x3
        // is non-zero, so the fields are read. With no bit set, the views are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the data is null, every local stays null and each of the four views is
                // given null.
                if (data != null) {
                    // read data.de_name
                    dataDeName = data.de_name;
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.pn_title
                    dataPnTitle = data.pn_title;
                    // read data.range
                    dataRange = data.range;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pName, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deName, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pnTitle, dataPnTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataRange);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final android.widget.TextView deName;
    @NonNull
    private final android.widget.TextView pName;
    @NonNull
    private final android.widget.TextView pnTitle;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public static ItemOfficeContentQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeContentQtBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_office_content_qt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentQtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentQtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root's layout
        // tag is checked before construction.
        return bind(inflater.inflate(R.layout.item_office_content_qt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentQtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentQtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout. A view inflated from any other layout,
        // or one with no tag, raises RuntimeException before any view is cast.
        if (!"layout/item_office_content_qt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentQtBinding(bindingComponent, view);
    }
}
