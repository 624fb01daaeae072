/*
 * Binds a ContentBean to the item_office_content_radio_send layout, but only two of its values
 * reach the screen: radiotext1 becomes rbWoman's text and radiotext2 becomes rbMan's text. The
 * other views are exposed as public fields for callers to configure themselves: headers, three
 * radio groups, more radio buttons, layouts, an EditText, plain View fields and btnSure. Instances
 * come from the inflate or bind factories. setData, or setVariable with id 23, sets the data bit
 * and requests a rebind, and executeBindings later clears mDirtyFlags under the lock and applies
 * both texts together.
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

public class ItemOfficeContentRadioSendBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts =  null;
    @Nullable
    private static final SparseIntArray viewsWithIds =  new SparseIntArray();
    static {
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.view1, 3);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.layout3, 4);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.header3, 5);
        viewsWithIds.put(com.yq008.partyschool.R.id.radio3, 6);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.rb_woman3, 7);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.rb_man3, 8);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.layout4, 9);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.header2, 10);
        viewsWithIds.put(com.yq008.partyschool.R.id.radio2, 11);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.rb_woman2, 12);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.rb_man2, 13);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.layout1, 14);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.header, 15);
        viewsWithIds.put(com.wq.photo.R.id.radio, 16);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.view4, 17);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.layout2, 18);
        viewsWithIds.put(com.yq008.partyschool.R.id.edt, 19);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.view5, 20);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.view6, 21);
        viewsWithIds.put(com.yq.moduleoffice.base.R.id.view7, 22);
        viewsWithIds.put(com.hyphenate.easeui.R.id.btn_sure, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private com.yq.moduleoffice.base.bean.ContentBean mData;

    /**
     * Bit 0x1 records a new ContentBean and bit 0x2 a full invalidation. The starting value of -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemOfficeContentRadioSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 24 slots, covering indices 0 to 23, and the highest index is btnSure's at 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds);
        this.btnSure = (android.widget.TextView) bindings[23];
        this.edt = (android.widget.EditText) bindings[19];
        this.header = (android.widget.TextView) bindings[15];
        this.header2 = (android.widget.TextView) bindings[10];
        this.header3 = (android.widget.TextView) bindings[5];
        this.layout1 = (android.widget.LinearLayout) bindings[14];
        this.layout2 = (android.widget.LinearLayout) bindings[18];
        this.layout3 = (android.widget.LinearLayout) bindings[4];
        this.layout4 = (android.widget.LinearLayout) bindings[9];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The three groups are cast from slots 16, 11 and 6 to AutoRadioGroup. If the layout puts
        // another widget type at those ids, construction fails with ClassCastException.
        this.radio = (com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup) bindings[16];
        this.radio2 = (com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup) bindings[11];
        this.radio3 = (com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup) bindings[6];
        this.rbMan = (android.widget.RadioButton) bindings[2];
        // Only rootLayout, rbMan and rbWoman have their tags reset. The views located through the
        // id table are taken as they are.
        this.rbMan.setTag(null);
        this.rbMan2 = (android.widget.RadioButton) bindings[13];
        this.rbMan3 = (android.widget.RadioButton) bindings[8];
        this.rbWoman = (android.widget.RadioButton) bindings[1];
        this.rbWoman.setTag(null);
        this.rbWoman2 = (android.widget.RadioButton) bindings[12];
        this.rbWoman3 = (android.widget.RadioButton) bindings[7];
        this.view1 = (android.view.View) bindings[3];
        this.view4 = (android.view.View) bindings[17];
        this.view5 = (android.view.View) bindings[20];
        this.view6 = (android.view.View) bindings[21];
        this.view7 = (android.view.View) bindings[22];
        setRootTag(root);
        // setRootTag runs first so the root is linked to this binding before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any earlier bits. 0x2 still falls under the
                // 0x3 mask, so both radio texts are rewritten on the next pass.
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
        // Id 23 is the only variable this binding takes. Other ids return false and change
        // nothing. A non-null object that is not a ContentBean throws ClassCastException at the
        // cast, while null is accepted and clears the data.
        if (23 == variableId) {
            setData((com.yq.moduleoffice.base.bean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, then sets bit 0x1 under the lock. It notifies observers of id 23 before
     * requesting the rebind that will push the new texts.
     */
    public void setData(@Nullable com.yq.moduleoffice.base.bean.ContentBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq.moduleoffice.base.bean.ContentBean getData() {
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step means a setData made during
            // binding sets a fresh bit and triggers another pass, not a silent skip.
            mDirtyFlags = 0;
        }
        java.lang.String dataRadiotext2 = null;
        java.lang.String dataRadiotext1 = null;
        com.yq.moduleoffice.base.bean.ContentBean data = mData;

        // Example: a new instance holds 0x2, and setData turns that into 0x3. 0x3 & 0x3 = 0x3, so
        // both texts are read and applied. When no bit is set, the two buttons keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and that null is what each button
                // receives.
                if (data != null) {
                    // read data.radiotext2
                    dataRadiotext2 = data.radiotext2;
                    // read data.radiotext1
                    dataRadiotext1 = data.radiotext1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rbMan takes radiotext2 and rbWoman takes radiotext1, which is the reverse of the
            // order the locals were read in. Changing either argument changes which button shows
            // which label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbMan, dataRadiotext2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rbWoman, dataRadiotext1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.EditText edt;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.TextView header2;
    @NonNull
    public final android.widget.TextView header3;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layout4;
    @NonNull
    public final com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup radio;
    @NonNull
    public final com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup radio2;
    @NonNull
    public final com.yq008.basepro.applib.widget.autolayout.AutoRadioGroup radio3;
    @NonNull
    public final android.widget.RadioButton rbMan;
    @NonNull
    public final android.widget.RadioButton rbMan2;
    @NonNull
    public final android.widget.RadioButton rbMan3;
    @NonNull
    public final android.widget.RadioButton rbWoman;
    @NonNull
    public final android.widget.RadioButton rbWoman2;
    @NonNull
    public final android.widget.RadioButton rbWoman3;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public static ItemOfficeContentRadioSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentRadioSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent-aware path lets DataBindingUtil inflate the layout and return its binding,
        // which is then cast to this class.
        return (ItemOfficeContentRadioSendBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_radio_send, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentRadioSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentRadioSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent still runs the tag check in bind before the constructor casts
        // any slot.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_radio_send, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOfficeContentRadioSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOfficeContentRadioSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other tag, including none, raises
        // RuntimeException that reports the tag found.
        if (!"layout/item_office_content_radio_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeContentRadioSendBinding(bindingComponent, view);
    }
}
