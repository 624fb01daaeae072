/*
 * Binds the office-tab layout: the constructor maps the root LinearLayout, banner, horizontal
 * radio, swipe-refresh layout and list view into fields for the caller to use. A TabOfficeFragment
 * can be stored through setFm or through setVariable with id 24. setFm only stores the value; it
 * sets no dirty bit and requests no rebind. executeBindings only clears pending flags, so no view
 * depends on the variable. The static inflate and bind methods create the binding, and bind checks
 * the root view's tag first.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import com.yq008.partyschool.R;

public class TabofficefrBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 1–4. The root in slot 0 is found separately, and its tag is
     * cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bv_banner, 1);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.hor_radio, 2);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    // views
    @android.support.annotation.NonNull
    public final com.yq008.basepro.applib.widget.banner.BannerView bvBanner;
    @android.support.annotation.NonNull
    public final com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio horRadio;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @android.support.annotation.NonNull
    public final com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout swipeLayout;
    // variables
    @android.support.annotation.Nullable
    private com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment mFm;
    /**
     * Starts with all bits set and is replaced by 0x2 in the constructor's invalidateAll. Bit 0x1
     * (fm) is never set by setFm.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TabofficefrBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: slot 0 is the root LinearLayout and slots 1–4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bvBanner = (com.yq008.basepro.applib.widget.banner.BannerView) bindings[1];
        this.horRadio = (com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeLayout = (com.yq008.basepro.applib.widget.VerticalSwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Marks a pending pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the fm variable. Any other id returns false, meaning this layout has no
        // such variable.
        if (24 == variableId) {
            setFm((com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFm(@android.support.annotation.Nullable com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment Fm) {
        // Stores the fragment without marking it dirty or requesting a rebind, so
        // hasPendingBindings is unchanged by this call.
        this.mFm = Fm;
    }
    @android.support.annotation.Nullable
    public com.yq008.partyschool.base.ui.worker.office.TabOfficeFragment getFm() {
        return mFm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static TabofficefrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabofficefrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates tabofficefr into root and returns the matching binding.
        return android.databinding.DataBindingUtil.<TabofficefrBinding>inflate(inflater, com.yq008.partyschool.R.layout.tabofficefr, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TabofficefrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabofficefrBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind validates the root tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tabofficefr, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static TabofficefrBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static TabofficefrBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag string, including a null tag, by
        // throwing a RuntimeException that reports the tag found.
        if (!"layout/tabofficefr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabofficefrBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): null
    flag mapping end*/
}
