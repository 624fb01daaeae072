/*
 * Fills the item_content_jd row from one Detail_Bean.Data.ApplyInfo. setData or setVariable stores
 * the object, sets dirty bit 0x1 and requests a rebind; executeBindings later takes the flags,
 * reads eight string fields from the object and writes each into its own TextView, mboundView1 to
 * mboundView8. The time view is found by ID and exposed to callers but never written here.
 * mDirtyFlags is shared between the setters and the pass and is always touched under the instance
 * lock.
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
 * Binds one Detail_Bean.Data.ApplyInfo to the item_content_jd layout (reception).
 * JDAdapter writes the time range into "time".
 */
public class ItemContentJdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only time is looked up by ID, in slot 9; slots 1 to 8 are the bound text views, reached
     * through their layout tags, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContentJdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9, one per mapped view; the casts below depend on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.time = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it sets bit 0x2 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it is separate from 0x1, which setData sets,
                // and executeBindings acts on either.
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
        // Id 23 is the only accepted id; the value is cast to ApplyInfo, so an object of another
        // type throws ClassCastException, while null passes and leaves every text view set to null
        // on the next pass.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: set right after construction, the flags
            // become 0x2 | 0x1 = 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 23 on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        // Only schedules the pass; the views keep their old text until executeBindings runs, for
        // example through executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo getData() {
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
            // Taking the flags and zeroing them in one locked step means a setData that lands
            // after this point sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // The object is read once into a local, so all eight fields in this pass come from the
        // same ApplyInfo even if setData runs meanwhile.
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataJdaTitle = null;
        java.lang.String dataPName = null;
        java.lang.String dataDeName = null;
        java.lang.String dataJdaObj = null;
        java.lang.String dataJdaPName = null;
        java.lang.String dataJdaPTel = null;
        java.lang.String dataLeaderName = null;
        java.lang.String dataJdaRemark = null;

        // The mask 0x3 covers both bits, so new data and a full invalidate lead to the same reads;
        // with flags 0x2 alone, 0x2 & 0x3 = 0x2, still nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the reads are skipped and every local stays null.
                if (data != null) {
                    // read data.jda_title
                    dataJdaTitle = data.jda_title;
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.de_name
                    dataDeName = data.de_name;
                    // read data.jda_obj
                    dataJdaObj = data.jda_obj;
                    // read data.jda_p_name
                    dataJdaPName = data.jda_p_name;
                    // read data.jda_p_tel
                    dataJdaPTel = data.jda_p_tel;
                    // read data.leader_name
                    dataLeaderName = data.leader_name;
                    // read data.jda_remark
                    dataJdaRemark = data.jda_remark;
                }
        }
        // The writes sit outside the null check, so a null object still writes null into all eight
        // views, replacing whatever an earlier ApplyInfo left there.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows equal
            // text, so rebinding the same object causes no needless text changes.
            TextViewBindingAdapter.setText(this.mboundView1, dataJdaTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataPName);
            TextViewBindingAdapter.setText(this.mboundView3, dataDeName);
            TextViewBindingAdapter.setText(this.mboundView4, dataJdaObj);
            TextViewBindingAdapter.setText(this.mboundView5, dataJdaPName);
            TextViewBindingAdapter.setText(this.mboundView6, dataJdaPTel);
            TextViewBindingAdapter.setText(this.mboundView7, dataLeaderName);
            TextViewBindingAdapter.setText(this.mboundView8, dataJdaRemark);
        }
    }

    @NonNull
    public static ItemContentJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemContentJdBinding>inflate(inflater, R.layout.item_content_jd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContentJdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then goes through bind, so the tag check guards
        // this path too.
        return bind(inflater.inflate(R.layout.item_content_jd, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContentJdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContentJdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout marker; a view from another layout, or one
        // already bound, whose tag the constructor cleared, fails with a RuntimeException.
        if (!"layout/item_content_jd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentJdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
