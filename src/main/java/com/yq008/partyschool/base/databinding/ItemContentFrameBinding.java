/*
 * Binds a message item layout: a ContentBean supplies time, messge and name strings to three bound
 * text views, while the image, inner layout and three plain views are only exposed as fields.
 * setData stores the bean, ORs the data bit into mDirtyFlags under the lock, notifies id 23 and
 * requests a rebind. executeBindings then copies and clears the bits and rewrites all three texts
 * together whenever the data or full-refresh bit is set. The static inflate and bind overloads all
 * reach the constructor, through the tag check or DataBindingUtil.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemContentFrameBinding extends ViewDataBinding {
    
    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by view id; slots 0 to 3 (root, message, time and the name view)
        // come from binding tags.
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.view3, 4);
        sViewsWithIds.put(com.yq008.partyschool.R.id.layout, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.img, 6);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.view1, 7);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.view2, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.office.bean.ContentBean mData;

    public ItemContentFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indexes 0 to 8, matching the highest index 8 used by view2.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[6];
        this.layout = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tags on the root and the three bound text views once they are
        // found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.message = (android.widget.TextView) bindings[1];
        this.message.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        this.view1 = (android.view.View) bindings[7];
        this.view2 = (android.view.View) bindings[8];
        this.view3 = (android.view.View) bindings[4];
        setRootTag(root);
        // Requests a full refresh, so the first pass sets all three texts, to null when no data
        // has been given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setData; any other id returns false, and a value of the wrong type fails
        // with ClassCastException.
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
            // ORs in the data bit, so a pending full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 23, the same id that setVariable maps to data.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.office.bean.ContentBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the super constructor was given zero, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setData that runs during the
            // pass sets a new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        com.yq008.partyschool.base.ui.worker.office.bean.ContentBean data = mData;
        java.lang.String dataMessge = null;
        java.lang.String dataName = null;

        // 0x3 is the data bit (0x1) plus the full-refresh bit (0x2). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 ≠ 0, so the fields are read; a null
        // bean leaves all three strings null.
        if (((dirtyFlags & 0x3L) != 0) && (data != null)) {
            // read data.time
            dataTime = data.time;
            // read data.messge
            dataMessge = data.messge;
            // read data.name
            dataName = data.name;
        }
        // This test omits the null check, so a null bean still writes null into all three views
        // and clears their old text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to the unnamed text view, messge to message and time to time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.message, dataMessge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTime);
        }
    }

    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component on to the
        // overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemContentFrameBinding) DataBindingUtil.inflate(inflater,
                com.yq008.partyschool.R.layout.item_content_frame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent supplies layout params for
        // the root, and then checks the tag in bind.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_content_frame, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly with this layout marker is accepted; any other view,
        // including one with a null tag, throws RuntimeException.
        if (!"layout/item_content_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentFrameBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
