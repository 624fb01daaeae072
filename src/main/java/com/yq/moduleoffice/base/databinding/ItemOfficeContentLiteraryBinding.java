/*
 * Binds an ApplyInfo record to the item_office_content_literary layout, where six text views show
 * the record's p_name, de_name, wya_type, wya_title, wya_about and wya_remark fields. setVariable
 * or setData stores the record, sets the data dirty bit, announces the change and requests a
 * rebind. executeBindings later takes the flags under a lock and, when the data bit or the
 * invalidate bit is set, copies the six fields into their views. The constructor maps the views
 * once and calls invalidateAll, so the first pass runs even before any record arrives. The static
 * inflate and bind overloads create the binding, and bind checks the root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.partyschool.R;

public class ItemOfficeContentLiteraryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the three LinearLayouts that show no bound text are found by id, in slots 7 to 9;
        // slots 1 to 6 hold the bound text views, which mapBindings finds through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bm, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_many, 9);
    }

    @Nullable
    private DataOfficeSignDetail.Data.ApplyInfo mData;
    @NonNull
    public final LinearLayout llBm;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llMany;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvBm;
    @NonNull
    public final TextView tvContent;

    /**
     * Bit 0x1 stands for data and 0x2 for a full invalidate; the initial -1 sets all bits, so the
     * binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemOfficeContentLiteraryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 10 slots: the root at 0, the six tag-mapped text views at 1 to 6 and the three
        // id-mapped layouts at 7 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llBm = (LinearLayout) bindings[7];
        this.llContent = (LinearLayout) bindings[8];
        this.llMany = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag-mapped view gets its tag cleared once it is found, so no binding tag stays on
        // the views; this includes the root, so a second direct bind on it fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBm = (TextView) bindings[5];
        this.tvBm.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2 and drops a pending data bit, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so the next pass rewrites all six views.
                mDirtyFlags = 2L;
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
        // Only id 23, the data variable, is handled; other ids return false, and a value that is
        // not an ApplyInfo fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 23 is the id of the "data" variable
        if (23 == variableId) {
            setData((DataOfficeSignDetail.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfficeSignDetail.Data.ApplyInfo Data) {
        mData = Data;
        synchronized(this) {
                // ORs the bit in rather than assigning it, so a pending invalidate bit 0x2
                // survives alongside the data bit.
                mDirtyFlags |= 0x1L;
        }
        // Fires a property change for id 23 so that observers of this binding learn of the new
        // record, then schedules the pass that updates the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public DataOfficeSignDetail.Data.ApplyInfo getData() {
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
            // Taking and zeroing the flags in one synchronized block means a setData that arrives
            // during the pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wyaType = null;
        // The field is read once into a local, so all six reads come from the same record even if
        // setData replaces mData during the pass.
        com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail.Data.ApplyInfo data = mData;
        java.lang.String wyaRemark = null;
        java.lang.String wyaTitle = null;
        java.lang.String deName = null;
        java.lang.String pName = null;
        java.lang.String wyaAbout = null;

        // The mask 0x3 covers both the data bit and the invalidate bit; e.g. after setData the
        // flags are 0x1 and 0x1 & 0x3 is 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all six strings stay null and each view is given null text;
                // e.g. right after construction the flags are 0x2, 0x2 & 0x3 is nonzero and data
                // is null, so every view is cleared.
                if (data != null) {
                    // read data.wya_type
                    wyaType = data.wya_type;
                    // read data.wya_remark
                    wyaRemark = data.wya_remark;
                    // read data.wya_title
                    wyaTitle = data.wya_title;
                    // read data.de_name
                    deName = data.de_name;
                    // read data.p_name
                    pName = data.p_name;
                    // read data.wya_about
                    wyaAbout = data.wya_about;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views pair by slot: mboundView1 to mboundView4 take p_name, de_name, wya_type
            // and wya_title, and tvBm and tvContent take wya_about and wya_remark.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wyaType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, wyaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBm, wyaAbout);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, wyaRemark);
        }
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeContentLiteraryBinding)DataBindingUtil.<ItemOfficeContentLiteraryBinding>inflate(inflater, R.layout.item_office_content_literary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // checks and wraps.
        return bind(inflater.inflate(R.layout.item_office_content_literary, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentLiteraryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag this binding already cleared, fails here
        // with a RuntimeException naming the tag found.
        if (!"layout/item_office_content_literary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentLiteraryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
