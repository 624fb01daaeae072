/*
 * Binds one comment of a work log to a row. The comment's p_name and jlc_content go into two
 * private TextViews, while the header ImageView, the time TextView and a divider view are exposed
 * for the caller. The comment arrives through setData, or through setVariable with id 23. Either
 * call stores it, marks flag 0x1L and requests a rebind. executeBindings later copies the two
 * strings in one pass. invalidateAll marks 0x2L to force that pass without a new comment, and
 * mDirtyFlags is changed only under the binding's lock.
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
 * Comment row of a work log: data.p_name and data.jlc_content are bound; the adapter sets the
 * avatar and the time.
 */
public class ItemZgrzCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 come after the two bound TextViews in slots 1 and 2, so the constructor asks
     * for 6 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView header;
    /**
     * The root keeps no content of its own; its tag is cleared in the constructor once it has been
     * mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private, because p_name is written here on every pass and a direct write would be
     * overwritten.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Public and bound to nothing, so the time text is always set by the caller.
     */
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment mData;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemZgrzCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields. p_name and jlc_content are read as plain values each pass, not
        // watched for changes.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The id-only views are taken from their slots without clearing tags, since they were not
        // found by binding tags.
        this.header = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.view = (android.view.View) bindings[5];
        // Links this binding to the root so DataBindingUtil can later return it from the root
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2L falls inside the 0x3L mask, so both comment texts are rewritten even if no new
        // comment was set.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, from setData or invalidateAll, counts as pending until executeBindings
            // clears it.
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
            // The cast throws if id 23 comes with another type. null is accepted and clears both
            // texts.
            setData((com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment Data) {
        // Written before the flag, so the pass started by this call reads this comment.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of id 23 at once, while the two texts change only in the
        // scheduled pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment getData() {
        // Holds the last comment given to setData, or null before any.
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no case exists and every call reports no change.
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
        // The comment is read into a local once, so both strings come from the same comment even
        // if setData runs during the pass.
        com.yq008.partyschool.base.databean.zgrz.Zgrz_Received_Bean.Zgrz_Received_Data.Zgrz_Received_Comment data = mData;
        java.lang.String dataPName = null;
        java.lang.String dataJlcContent = null;

        // One test covers both flags. After construction 0x2L & 0x3L = 2, so the texts are
        // written, as null, before any comment is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the comment is null, both locals stay null and both texts are cleared.
                if (data != null) {
                    // read data.p_name
                    dataPName = data.p_name;
                    // read data.jlc_content
                    dataJlcContent = data.jlc_content;
                }
        }
        // p_name and jlc_content are written together because they depend on the same comment.
        // There is no flag for either field alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataPName);
            // jlc_content goes to the second bound TextView. The header and time views are left
            // for the caller.
            TextViewBindingAdapter.setText(this.mboundView2, dataJlcContent);
        }
    }

    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout given here must be tagged item_zgrz_comment_0 for DataBindingUtil to build
        // this class.
        return DataBindingUtil.<ItemZgrzCommentBinding>inflate(inflater, R.layout.item_zgrz_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZgrzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind so the tag is checked.
        return bind(inflater.inflate(R.layout.item_zgrz_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemZgrzCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemZgrzCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/item_zgrz_comment_0".equals(view.getTag())) {
            // Refuses any view not inflated from this layout, since the constructor casts slots 1
            // to 5 by position.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemZgrzCommentBinding(bindingComponent, view);
    }
}
