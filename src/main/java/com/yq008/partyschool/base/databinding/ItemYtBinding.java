/*
 * Binds one ChooseContent entry to a row of four TextViews, filled from xwra_title,
 * xwra_report_person, person_name and btn_str, and exposes operationLayout for the caller. The
 * entry comes in through setData, or through setVariable with id 23. Either call stores it, marks
 * flag 0x1L and requests a rebind. executeBindings later reads the four fields in one pass and
 * writes them together. invalidateAll marks 0x2L for a full pass without a new entry, and
 * operationLayout receives nothing from the entry.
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
 * Topic row of a meeting detail: title, reporter and attendees from data, and the operation
 * area with data.btn_str.
 */
public class ItemYtBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 follows the four bound TextViews in slots 1 to 4, which is why the constructor
        // asks mapBindings for 6 slots.
        sViewsWithIds.put(R.id.operation_layout, 5);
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
    /**
     * Public and bound to no expression. Any listener, content or visibility of this area is set
     * by the code holding the binding.
     */
    @NonNull
    public final android.widget.LinearLayout operationLayout;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemYtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields. The four strings are read once per pass, so editing them on the
        // entry later changes nothing until setData or invalidateAll.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the bound views at 1 to 4, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        // Found by id and not by a binding tag, so unlike the TextViews its tag is left as it is.
        this.operationLayout = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2L is outside the data flag but inside the 0x3L mask used by executeBindings, so all
        // four texts are rewritten.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setData and executeBindings use, so the answer
        // matches their latest write.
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
        // 23 is BR.data; any other id is refused.
        if (23 == variableId) {
            // A wrong type for id 23 fails at this cast. Passing null is accepted and empties all
            // four texts.
            setData((com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent Data) {
        // Stored before the flag is set, so a pass triggered by this call always reads the new
        // entry.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about id 23 now, while the views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent getData() {
        // Null until the first setData, and also after setData(null).
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever reaches a case here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mData serves all four fields, so they always come from the same entry even
        // if setData runs during the pass.
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo.ChooseContent data = mData;
        java.lang.String dataXwraTitle = null;
        java.lang.String dataXwraReportPerson = null;
        java.lang.String dataPersonName = null;
        java.lang.String dataBtnStr = null;

        // No per-field flag exists, so any set bit rereads all four. For example, setData after a
        // finished pass leaves 0x1L, 0x1L & 0x3L = 1, and every field is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry all four locals stay null, and every text in the row is
                // cleared together.
                if (data != null) {
                    // read data.xwra_title
                    dataXwraTitle = data.xwra_title;
                    // read data.xwra_report_person
                    dataXwraReportPerson = data.xwra_report_person;
                    // read data.person_name
                    dataPersonName = data.person_name;
                    // read data.btn_str
                    dataBtnStr = data.btn_str;
                }
        }
        // All four writes share one test because they depend on the same entry. A field that did
        // not change is skipped inside setText when its text matches.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataXwraTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataXwraReportPerson);
            TextViewBindingAdapter.setText(this.mboundView3, dataPersonName);
            TextViewBindingAdapter.setText(this.mboundView4, dataBtnStr);
        }
    }

    @NonNull
    public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R.layout.item_yt must be a binding layout tagged item_yt_0, or the result cannot be cast
        // to this class.
        return DataBindingUtil.<ItemYtBinding>inflate(inflater, R.layout.item_yt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent, so layout params from a container are not applied
        // until it is added.
        return bind(inflater.inflate(R.layout.item_yt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_yt_0".equals(view.getTag())) {
            // Only a root carrying this layout's tag gets through, because the constructor casts
            // slots 1 to 5 by fixed position.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYtBinding(bindingComponent, view);
    }
}
