/*
 * Binds one ApplyInfo record to the item_office_content_seal layout by writing nine of its string
 * fields into nine private TextViews under a LinearLayout root: sa_title, st_id, sa_way,
 * sa_number, de_name, de_fzr_name, p_name, sa_seal_people and sa_remark. Callers obtain an
 * instance through an inflate or bind factory and supply data through setData, or through
 * setVariable with id 23. Each call sets a dirty bit and requests a rebind. executeBindings then
 * clears mDirtyFlags under the object's lock and writes all nine texts in one pass. Because the
 * text views are private, outside code changes them only by setting new data.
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

public class ItemOfficeContentSealBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final SparseIntArray viewsWithIds =  null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo mData;

    /**
     * Bit 0x1 means new data and bit 0x2 means full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings is true from the start, and the constructor then resets the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemOfficeContentSealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 9 hold the text views in layout order, so 10 slots
        // cover the highest index read here. The id table is null, so no view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Every captured view, root included, has its tag reset to null once it is stored in its
        // field.
        this.rootLayout.setTag(null);
        this.saTitle = (android.widget.TextView) bindings[1];
        this.saTitle.setTag(null);
        this.stId = (android.widget.TextView) bindings[2];
        this.stId.setTag(null);
        this.saWay = (android.widget.TextView) bindings[3];
        this.saWay.setTag(null);
        this.saNumber = (android.widget.TextView) bindings[4];
        this.saNumber.setTag(null);
        this.deName = (android.widget.TextView) bindings[5];
        this.deName.setTag(null);
        this.deFzrName = (android.widget.TextView) bindings[6];
        this.deFzrName.setTag(null);
        this.pName = (android.widget.TextView) bindings[7];
        this.pName.setTag(null);
        this.saSealPeople = (android.widget.TextView) bindings[8];
        this.saSealPeople.setTag(null);
        this.saRemark = (android.widget.TextView) bindings[9];
        this.saRemark.setTag(null);
        setRootTag(root);
        // The root is linked to the binding first, so the rebind that invalidateAll requests works
        // on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any bits already present and leaves just 0x2, which the 0x3
                // mask in executeBindings still treats as a reason to rewrite all nine views.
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
        // Id 23 is the only one handled, and other ids return false untouched. A non-null value of
        // the wrong type raises ClassCastException at the cast, while null is accepted.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The record is stored before the bit is set, and observers of id 23 are notified before the
     * rebind is requested.
     */
    public void setData(@Nullable com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Returns the record from the last setData or setVariable call, which is null until one is
     * made.
     */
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
            // Reading and zeroing the flags under one lock means a setData that lands mid-pass
            // raises its bit again and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDeFzrName = null;
        java.lang.String dataSaWay = null;
        java.lang.String dataSaNumber = null;
        java.lang.String dataDeName = null;
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        java.lang.String dataSaRemark = null;
        java.lang.String dataPName = null;
        java.lang.String dataStId = null;
        java.lang.String dataSaTitle = null;
        java.lang.String dataSaSealPeople = null;

        // Example: a fresh instance holds 0x2, and setData turns it into 0x3. 0x3 & 0x3 is
        // non-zero, so all nine fields are read. When the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all nine locals stay null, so every view is given null.
                if (data != null) {
                    // read data.de_fzr_name
                    dataDeFzrName = data.de_fzr_name;
                    // read data.sa_way
                    dataSaWay = data.sa_way;
                    // read data.sa_number
                    dataSaNumber = data.sa_number;
                    // read data.de_name
                    dataDeName = data.de_name;
                    // read data.sa_remark
                    dataSaRemark = data.sa_remark;
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.st_id
                    dataStId = data.st_id;
                    // read data.sa_title
                    dataSaTitle = data.sa_title;
                    // read data.sa_seal_people
                    dataSaSealPeople = data.sa_seal_people;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views are written together whenever either dirty bit is set, so one changed
            // field still rewrites every text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saTitle, dataSaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stId, dataStId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saWay, dataSaWay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saNumber, dataSaNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deName, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deFzrName, dataDeFzrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pName, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saSealPeople, dataSaSealPeople);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saRemark, dataSaRemark);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final android.widget.TextView deFzrName;
    @NonNull
    private final android.widget.TextView deName;
    @NonNull
    private final android.widget.TextView pName;
    @NonNull
    private final android.widget.TextView saNumber;
    @NonNull
    private final android.widget.TextView saRemark;
    @NonNull
    private final android.widget.TextView saSealPeople;
    @NonNull
    private final android.widget.TextView saTitle;
    @NonNull
    private final android.widget.TextView saWay;
    @NonNull
    private final android.widget.TextView stId;
    @NonNull
    public static ItemOfficeContentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns its binding, which is
        // cast to this class.
        return (ItemOfficeContentSealBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_office_content_seal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentSealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless path inflates unattached and relies on bind to check the layout tag
        // before construction.
        return bind(inflater.inflate(R.layout.item_office_content_seal, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentSealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentSealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout, or has no tag, is rejected with
        // RuntimeException before any slot is cast.
        if (!"layout/item_office_content_seal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentSealBinding(bindingComponent, view);
    }
}
