/*
 * Binds a ContentBean's name, messge and time strings onto three TextViews of the
 * item_office_content_frame layout. The image, inner layout and three plain views are exposed for
 * callers to use directly. The constructor finds all nine views and schedules a first rebind.
 * setData or setVariable stores the bean, sets the data dirty bit and requests a rebind.
 * executeBindings then reads and clears the flags, and writes the three texts when either the data
 * bit or the refresh bit is set.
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
import com.yq.moduleoffice.base.bean.ContentBean;

public class ItemOfficeContentFrameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new bean and bit 2 a full refresh; executeBindings tests them together with
     * the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView time;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Null is allowed, and a rebind then sets name, message and time to null text.
     */
    @Nullable
    private ContentBean mData;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-found views fill slots 4 to 8. Slots 0 to 3 hold the root and the three
        // bound TextViews, found through their tags.
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.img, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
    }

    public ItemOfficeContentFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots, whose order differs from the field order: message is in 1, time in 2, the
        // name view in 3 and view3 in 4.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[6];
        this.layout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on views found through binding tags; the id-found views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        this.time = (TextView) bindings[2];
        this.time.setTag(null);
        this.view1 = (View) bindings[7];
        this.view2 = (View) bindings[8];
        this.view3 = (View) bindings[4];
        setRootTag(root);
        // Flags become 2, so the first rebind writes all three texts even with no bean set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending data bit, but the value still passes the mask of 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is the data variable and anything else returns false. A value that is not a
        // ContentBean throws on the cast.
        if (23 == variableId) {
            setData((ContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ContentBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Set under the same lock executeBindings uses, so the bit is not lost between its
            // read and its reset.
            this.mDirtyFlags |= 1;
        }
        // Observers of property 23 are notified, then the rebind that copies the fields is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public ContentBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a later setData sets a new bit, which
            // triggers its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dataTime = null;
        String dataMessge = null;
        String dataName = null;
        ContentBean data = this.mData;
        // With data null the three strings stay null. For example, after setData(null) the flags
        // are 1, 1 & 3 = 1, so all three texts are cleared.
        if ((dirtyFlags & 3) != 0 && data != null) {
            dataTime = data.time;
            dataMessge = data.messge;
            dataName = data.name;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, dataName);
            TextViewBindingAdapter.setText(this.message, dataMessge);
            TextViewBindingAdapter.setText(this.time, dataTime);
        }
    }

    @NonNull
    public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and returns the binding tied to it; with attachToRoot
        // true the root is added to root.
        return (ItemOfficeContentFrameBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.item_office_content_frame, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and bind then checks the tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_office_content_frame, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOfficeContentFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOfficeContentFrameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this layout's root tag; otherwise a RuntimeException names the tag that was
        // found.
        if ("layout/item_office_content_frame_0".equals(view.getTag())) {
            return new ItemOfficeContentFrameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
