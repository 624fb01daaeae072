/*
 * Binds the tea_work_materials layout. The root LinearLayout, five TextViews and a ViewPager
 * become public fields, and a HomeMaterialTabAct can be stored as the act variable. No view is
 * driven by data, and executeBindings just clears the dirty flags. Callers reach the views through
 * the fields after creating the binding with inflate or bind. The view ids come from the base
 * module's R, while the layout comes from com.yq008.partyschool.R.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.material.HomeMaterialTabAct;

public class TeaWorkMaterialsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout scale;
    @NonNull
    public final TextView tvMaterialContact;
    @NonNull
    public final TextView tvMaterialCourse;
    @NonNull
    public final TextView tvMaterialCourseAp;
    @NonNull
    public final TextView tvMaterialKy;
    @NonNull
    public final TextView tvMaterialTea;
    @NonNull
    public final ViewPager vpPager;
    @Nullable
    private HomeMaterialTabAct mAct;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 are found by view id; slot 0, the root, is not in this map.
        sViewsWithIds.put(R.id.tv_materialTea, 1);
        sViewsWithIds.put(R.id.tv_materialCourse, 2);
        sViewsWithIds.put(R.id.tv_materialKy, 3);
        sViewsWithIds.put(R.id.tv_materialCourseAp, 4);
        sViewsWithIds.put(R.id.tv_materialContact, 5);
        sViewsWithIds.put(R.id.vp_pager, 6);
    }

    public TeaWorkMaterialsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id-mapped views. For example, bindings[6] holds
        // the ViewPager because vp_pager was put at 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.scale = (LinearLayout)bindings[0];
        // Only the root's tag is cleared; the id-mapped views are not touched here.
        this.scale.setTag((Object)null);
        this.tvMaterialContact = (TextView)bindings[5];
        this.tvMaterialCourse = (TextView)bindings[2];
        this.tvMaterialCourseAp = (TextView)bindings[4];
        this.tvMaterialKy = (TextView)bindings[3];
        this.tvMaterialTea = (TextView)bindings[1];
        this.vpPager = (ViewPager)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 and schedules a pass that only clears it again.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id accepted; any other id returns false, and a value of the
        // wrong type for 15 throws ClassCastException.
        if (15 == variableId) {
            this.setAct((HomeMaterialTabAct)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAct(@Nullable HomeMaterialTabAct Act) {
        // Stores the activity without marking anything dirty or rebinding; no view reads it.
        this.mAct = Act;
    }

    @Nullable
    public HomeMaterialTabAct getAct() {
        return this.mAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clears the flags under the lock so hasPendingBindings returns false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil, attaching only when attachToRoot is true.
        return (TeaWorkMaterialsBinding)DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.tea_work_materials, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, which checks the root tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_materials, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TeaWorkMaterialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMaterialsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag unless the root carries this layout's binding tag; a null tag
        // also fails.
        if (!"layout/tea_work_materials_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TeaWorkMaterialsBinding(bindingComponent, view);
        }
    }
}
