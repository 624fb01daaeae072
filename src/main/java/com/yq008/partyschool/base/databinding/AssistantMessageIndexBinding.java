/*
 * Exposes the LoadingLayout, SwipeRefreshLayout and RecyclerView of an assistant_message_index
 * view tree, and keeps an AssistantMessageListFrgmt reference set through setVariable or setFrgmt.
 * Instances come from the static inflate and bind methods, which create or validate the view and
 * hand it to the constructor. The constructor fills four slots and marks the whole binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags under the
 * instance lock. executeBindings sets no view property, so this class configures none of the three
 * views.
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
 * Binds the assistant_message_index layout: the loading layout around the refreshable message list.
 */
public class AssistantMessageIndexBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // loadingLayout takes slot 1, swipeLayout slot 2 and rv_list slot 3; the constructor's
        // casts read the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    public final com.yq008.basepro.applib.widget.loading.LoadingLayout loadingLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt mFrgmt;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AssistantMessageIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three id-mapped views. An id missing from the inflated tree
        // leaves its slot, and so its field, null despite @NonNull.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadingLayout = (com.yq008.basepro.applib.widget.loading.LoadingLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared after mapping; the three id-mapped views are not touched.
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        // Registers the binding on the root view so it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag defined, so assigning it drops any stale bits before the
                // rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is known, and for it the object is cast to AssistantMessageListFrgmt. Every
        // other id returns false with no change.
        if (29 == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt Frgmt) {
        // Keeps the reference without marking anything dirty or requesting a rebind.
        this.mFrgmt = Frgmt;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt getFrgmt() {
        return mFrgmt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there are no cases and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so no flag raised after the copy
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Layout params come from root when one is given, and attachToRoot decides whether the
        // view is also added to it.
        return DataBindingUtil.<AssistantMessageIndexBinding>inflate(inflater, R.layout.assistant_message_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssistantMessageIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and no attach, so the view is returned unattached after passing the
        // tag check in bind().
        return bind(inflater.inflate(R.layout.assistant_message_index, null, false), bindingComponent);
    }
    @NonNull
    public static AssistantMessageIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssistantMessageIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The comparison is made on the literal, so a view with no tag also fails, with "null" in
        // the message.
        if (!"layout/assistant_message_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssistantMessageIndexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
