/*
 * Fills the item_content_participate row from one ContentBean: the question text goes into a
 * TextView and the two choice labels into two RadioButtons. setData stores the bean, sets bit 0x1
 * and requests a rebind; executeBindings then reads radio_text, radiotext1 and radiotext2 and
 * writes them. The RadioGroup, EditText and Button are exposed by ID but never written here, so
 * checked state, typed text and clicks belong to the caller.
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
 * Binds a ContentBean to the item_content_participate layout: the question, its two choices
 * (children 0 and 2 of the group, as ContentBaseAdapter counts them), the remark and the submit
 * button.
 */
public class ItemContentParticipateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * radio, edt and btn_sure take slots 4 to 6 by ID; slots 1 to 3 are the bound views found
     * through their tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio, 4);
        sViewsWithIds.put(R.id.edt, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    public final android.widget.RadioGroup radio;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.ContentBean mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContentParticipateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.Button) bindings[6];
        this.edt = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.radio = (android.widget.RadioGroup) bindings[4];
        setRootTag(root);
        // Called last so the constructor's first pass runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh even before any bean has been set; mData is then
                // null and the three views get null text.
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
        // Only id 23 is accepted; a value that is not a ContentBean throws ClassCastException from
        // the cast, and null is allowed.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.office.bean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.ContentBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps other pending bits: after construction 0x2 | 0x1 gives 0x3, handled by one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Views change only when the scheduled pass runs, not inside this call.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.ContentBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setData arriving later sets a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        // The bean is read once, so a setData during this pass cannot mix fields of two beans.
        com.yq008.partyschool.base.ui.worker.office.bean.ContentBean data = mData;
        java.lang.String dataRadioText = null;
        java.lang.String dataRadiotext1 = null;
        java.lang.String dataRadiotext2 = null;

        // 0x3 tests both the data bit and the full-refresh bit; either one causes the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.radio_text
                    dataRadioText = data.radio_text;
                    // read data.radiotext1
                    dataRadiotext1 = data.radiotext1;
                    // read data.radiotext2
                    dataRadiotext2 = data.radiotext2;
                }
        }
        // Runs even when data is null, so the three views are then set to null rather than keeping
        // the previous bean's text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataRadioText);
            // Setting a RadioButton's text changes only its label; its checked state inside radio
            // is left as it was.
            TextViewBindingAdapter.setText(this.mboundView2, dataRadiotext1);
            TextViewBindingAdapter.setText(this.mboundView3, dataRadiotext2);
        }
    }

    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemContentParticipateBinding>inflate(inflater, R.layout.item_content_participate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind, so the layout tag is checked
        // here as well.
        return bind(inflater.inflate(R.layout.item_content_participate, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContentParticipateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentParticipateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact layout marker, including a null tag or one cleared by an
        // earlier binding's constructor, ends in a RuntimeException that reports the tag.
        if (!"layout/item_content_participate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentParticipateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
