/*
 * Binds the item_smart_setting layout. The constructor looks up the root and ten views with ids by
 * slot index and exposes them as final fields, and the binding holds one data bean. Every static
 * inflate and bind path ends in the constructor, which maps the views, tags the root and marks the
 * binding dirty. The dirty flags, read and written under the instance lock, are the only state
 * shared by invalidateAll, hasPendingBindings and executeBindings. No view content is written from
 * the bean here.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class ItemSmartSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the indices
        // run from 1 to 10 and mapBindings needs 11 entries. The ids come from two R classes, the
        // base module's and the app's, so both must go on defining them for this to compile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.item_icon, 2);
        sViewsWithIds.put(com.yq008.partyschool.R.id.item_name, 3);
        sViewsWithIds.put(com.yq008.partyschool.R.id.item_time, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rl_mid, 7);
        sViewsWithIds.put(com.yq008.partyschool.R.id.iv_content_icon, 8);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_msg, 9);
        sViewsWithIds.put(R.id.rv_students, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView itemIcon;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemTime;
    @NonNull
    public final android.widget.ImageView ivContentIcon;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlMid;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvStudents;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.common.DataAssistantMessage.DataBean mData;

    public ItemSmartSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 to super reserves no observable fields, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        // mapBindings fills each slot listed in sViewsWithIds. A cast below throws
        // ClassCastException if the layout puts a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.itemIcon = (android.widget.ImageView) bindings[2];
        this.itemName = (android.widget.TextView) bindings[3];
        this.itemTime = (android.widget.TextView) bindings[4];
        this.ivContentIcon = (android.widget.ImageView) bindings[8];
        this.llTitle = (android.widget.LinearLayout) bindings[5];
        this.llTop = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once its views are mapped.
        this.mboundView0.setTag(null);
        this.rlMid = (android.widget.RelativeLayout) bindings[7];
        this.rvStudents = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvMsg = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees all the views.
        invalidateAll();
    }

    /**
     * The dirty flags start with every bit set, and instance initializers run before the
     * constructor body. This override then narrows them to 0x2, the only bit this class sets, and
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set. After construction the flags are 0x2, so this
            // stays true until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. The cast throws ClassCastException if the object is not
        // a DataBean, and any other id returns false so the caller can tell that the variable is
        // not this layout's.
        if (23 == variableId) {
            setData((com.yq008.partyschool.base.databean.common.DataAssistantMessage.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean for getData only. No dirty bit is raised and no rebind is requested by this
     * call.
     */
    public void setData(@Nullable com.yq008.partyschool.base.databean.common.DataAssistantMessage.DataBean Data) {
        this.mData = Data;
    }

    @Nullable
    public com.yq008.partyschool.base.databean.common.DataAssistantMessage.DataBean getData() {
        return mData;
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock, which makes hasPendingBindings false again. The copy
        // taken is not read further, because this method writes to no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates through DataBindingUtil with the default component. attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ItemSmartSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSmartSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSmartSettingBinding)DataBindingUtil.<ItemSmartSettingBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_smart_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSmartSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSmartSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_smart_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSmartSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSmartSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_smart_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSmartSettingBinding(bindingComponent, view);
    }
}
