/*
 * Binds a ContentBean to the item_office_content_participate layout, where a header text view and
 * two radio buttons take their text from the bean's radio_text, radiotext2 and radiotext1 fields.
 * The remaining views, including an EditText, an AutoRadioGroup, a button-like TextView, two
 * LinearLayouts and seven plain Views, are exposed as public fields for callers to use directly.
 * setVariable or setData stores the bean, sets the data dirty bit, announces the change and
 * requests a rebind. executeBindings then writes the three strings when the data bit or the
 * invalidate bit is set. The constructor maps all sixteen slots and calls invalidateAll, so a
 * first pass runs before any bean is set.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup;

public class ItemOfficeContentParticipateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are left for header, rbWoman and rbMan, which are found by their layout
        // tags; the twelve views listed here fill slots 4 to 15 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(com.wq.photo.R.id.radio, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.view4, 9);
        sViewsWithIds.put(R.id.layout2, 10);
        sViewsWithIds.put(com.yq008.partyschool.R.id.edt, 11);
        sViewsWithIds.put(R.id.view5, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.view7, 14);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.btn_sure, 15);
    }

    @NonNull
    public final TextView btnSure;
    @NonNull
    public final EditText edt;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final AutoRadioGroup radio;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWoman;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @Nullable
    private ContentBean mData;

    /**
     * Bit 0x1 stands for data and 0x2 for a full invalidate; the initial -1 sets every bit, so
     * hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemOfficeContentParticipateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 16 slots: the root at 0 plus the highest slot in sViewsWithIds, which is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSure = (TextView) bindings[15];
        this.edt = (EditText) bindings[11];
        this.header = (TextView) bindings[1];
        // The three bound views and the root have their binding tags cleared once they are mapped;
        // the id-mapped views never carried one.
        this.header.setTag(null);
        this.layout1 = (LinearLayout) bindings[5];
        this.layout2 = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio = (AutoRadioGroup) bindings[6];
        this.rbMan = (RadioButton) bindings[3];
        this.rbMan.setTag(null);
        // Slot 2 holds rbWoman and slot 3 holds rbMan, so their order here is not their slot
        // order.
        this.rbWoman = (RadioButton) bindings[2];
        this.rbWoman.setTag(null);
        this.view1 = (View) bindings[4];
        this.view2 = (View) bindings[7];
        this.view3 = (View) bindings[8];
        this.view4 = (View) bindings[9];
        this.view5 = (View) bindings[12];
        this.view6 = (View) bindings[13];
        this.view7 = (View) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, which still passes the 0x3 test, so the next pass rewrites
                // the header and both radio buttons.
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
        // Only id 23, the data variable, is accepted; other ids return false, and an object that
        // is not a ContentBean fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 23 is the id of the "data" variable
        if (23 == variableId) {
            setData((ContentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ContentBean Data) {
        mData = Data;
        synchronized(this) {
                // ORs the bit in, so a pending invalidate bit 0x2 is kept.
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the data variable, id 23, before scheduling the pass that updates
        // the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public ContentBean getData() {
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
            // Swapping the flags to zero inside the lock means a setData during the pass sets a
            // new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String radiotext2 = null;
        java.lang.String radioText = null;
        java.lang.String radiotext1 = null;
        // The bean is read once into a local, so all three fields come from the same object even
        // if setData runs during the pass.
        com.yq.moduleoffice.base.bean.ContentBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, so the views get null text; e.g.
                // after construction the flags are 0x2, the 0x3 test passes and the three views
                // are cleared.
                if (data != null) {
                    // read data.radiotext2
                    radiotext2 = data.radiotext2;
                    // read data.radio_text
                    radioText = data.radio_text;
                    // read data.radiotext1
                    radiotext1 = data.radiotext1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header shows radio_text, rbMan shows radiotext2 and rbWoman shows radiotext1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.header, radioText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbMan, radiotext2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbWoman, radiotext1);
        }
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeContentParticipateBinding)DataBindingUtil.<ItemOfficeContentParticipateBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_participate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached root, which bind
        // checks and wraps.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_participate, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentParticipateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's tag, including a root whose tag an earlier binding
        // cleared, fails here with a RuntimeException naming the tag found.
        if (!"layout/item_office_content_participate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentParticipateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
