/*
 * Binds the item_office_yt row layout and writes four strings from a ChooseOfficeContent into it:
 * xwra_title into title, xwra_report_person into startPeople, person_name into people and btn_str
 * into a private text view. setData stores the item, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings then takes the bits and, if either one is set,
 * copies the four fields. The add view, operation layout and image are only exposed for callers to
 * use. The constructor resolves the views from tagged slots 1 to 4 and id slots 5 to 7.
 */
package com.yq.moduleoffice.base.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;

public class ItemOfficeYtBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by id take slots 5 to 7; slots 1 to 4 are the text views filled from the
     * data, and they are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.operation_layout, 6);
        sViewsWithIds.put(com.yq008.partyschool.R.id.img, 7);
    }

    // views
    @NonNull
    public final View addView;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Text view in slot 4 that shows btn_str; it is not in sViewsWithIds and is not exposed.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final TextView people;
    @NonNull
    public final TextView startPeople;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent mData;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 0x1 means the data changed and 0x2 a full invalidation; -1 sets every bit, so work is
     * pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPersonName = null;
        java.lang.String dataXwraReportPerson = null;
        java.lang.String dataXwraTitle = null;
        java.lang.String dataBtnStr = null;
        // Reads the field once, so a setData on another thread cannot swap the item in the middle
        // of the pass.
        DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent Data = mData;

        // With a null item the four strings stay null, so the text views are emptied rather than
        // left showing an older item.
        if ((dirtyFlags & 0x3L) != 0 && Data != null) {
            dataPersonName = Data.person_name;
            dataXwraReportPerson = Data.xwra_report_person;
            dataXwraTitle = Data.xwra_title;
            dataBtnStr = Data.btn_str;
        }
        // Example: after setData alone the flags are 0x1, and after invalidateAll they are 0x2;
        // 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so either one rewrites all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dataBtnStr);
            TextViewBindingAdapter.setText(this.people, dataPersonName);
            TextViewBindingAdapter.setText(this.startPeople, dataXwraReportPerson);
            TextViewBindingAdapter.setText(this.title, dataXwraTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2; with the 0x3 mask in executeBindings, this makes the
            // next pass write every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is handled, and it forwards to setData so the change goes through the dirty
        // bit; other ids return false.
        if (23 == variableId) {
            setData((DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent Data) {
        this.mData = Data;
        synchronized (this) {
            // Raises the data bit under the lock before the rebind request below, so that pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that variable 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent getData() {
        return mData;
    }

    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOfficeYtBinding) DataBindingUtil.<ItemOfficeYtBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_office_yt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind so the tag check runs.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_yt, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeYtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeYtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry exactly this layout tag, including a null tag.
        if (!"layout/item_office_yt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOfficeYtBinding(bindingComponent, view);
    }
    public ItemOfficeYtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields: the item's fields are read again on each pass rather than observed.
        super(bindingComponent, root, 0);
        // Returns 8 slots: 0 is the root, 1 to 4 are the tagged text views and 5 to 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addView = (View) bindings[5];
        this.img = (ImageView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // Each view that carries a binding has its layout tag cleared once it is mapped, leaving
        // its tag free for the app.
        this.mboundView4.setTag(null);
        this.operationLayout = (LinearLayout) bindings[6];
        this.people = (TextView) bindings[3];
        this.people.setTag(null);
        this.startPeople = (TextView) bindings[2];
        this.startPeople.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests the first pass, which fills all four texts from whatever item is
        // set by then.
        invalidateAll();
    }
}
