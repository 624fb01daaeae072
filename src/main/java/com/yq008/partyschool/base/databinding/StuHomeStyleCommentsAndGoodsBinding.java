/*
 * Binds the comments-and-likes layout: two tab TextViews and a FrameLayout that hosts the page
 * content. The views are found by id through mapBindings in the constructor and exposed as fields
 * for the screen to drive. An act variable can be set through setAct or through setVariable with
 * id 15 and read back with getAct. No expression reads it, so setting it never starts a pass. The
 * dirty flag only covers the single full pass requested at construction.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Comments and likes of a style post: the two tabs and the fragment frame; the act variable is
 * only kept.
 */
public class StuHomeStyleCommentsAndGoodsBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per id must agree with the constructor casts. tv_comments at 1 becomes
     * tvComments, and fl_style at 3 becomes flStyle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comments, 1);
        sViewsWithIds.put(R.id.tv_goods, 2);
        sViewsWithIds.put(R.id.fl_style, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flStyle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvComments;
    @NonNull
    public final android.widget.TextView tvGoods;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct mAct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public StuHomeStyleCommentsAndGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, so onFieldChange never handles a change.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flStyle = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapBindings has used it. The same view then fails the tag test
        // in bind and cannot be bound twice.
        this.mboundView0.setTag(null);
        this.tvComments = (android.widget.TextView) bindings[1];
        this.tvGoods = (android.widget.TextView) bindings[2];
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings, so a flag set concurrently cannot be lost.
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a request and the pass that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Passing null under id 15 stores null. An object of another type under that id fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        // 15 is BR.act; any other id is refused.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Skips requestRebind, so setting the act does not change hasPendingBindings.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct Act) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mAct = Act;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.style.HomeStyleCommentsAndGoodsAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because the super call registered no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. Nothing in the layout depends on mAct or on any other value, so
        // no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the layout to root only when attachToRoot is true, and returns the binding of the
        // layout's root.
        return DataBindingUtil.<StuHomeStyleCommentsAndGoodsBinding>inflate(inflater, R.layout.stu_home_style_comments_and_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are not resolved against a container. The
        // view then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.stu_home_style_comments_and_goods, null, false), bindingComponent);
    }
    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StuHomeStyleCommentsAndGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/stu_home_style_comments_and_goods_0".equals(view.getTag())) {
            // Raised for a null tag, a tag from another layout, or a root whose tag was already
            // cleared by an earlier binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StuHomeStyleCommentsAndGoodsBinding(bindingComponent, view);
    }
}
