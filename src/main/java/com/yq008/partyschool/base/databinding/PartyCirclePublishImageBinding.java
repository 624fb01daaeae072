/*
 * Binds the party_circle_publish_image layout, a LinearLayout holding title and content EditTexts
 * and a RecyclerView for pictures, and holds one PartyCirclePublishPicAct variable. The
 * constructor maps four views via mapBindings and calls invalidateAll. executeBindings then only
 * clears the dirty flags, so the activity is kept for callers through its getter but sets nothing
 * on the views. The static inflate and bind methods build instances after checking the root's
 * layout tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishPicAct;

public class PartyCirclePublishImageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @Nullable
    private PartyCirclePublishPicAct mPartyCirclePublishPicAct;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvPics;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        sViewsWithIds.put(R.id.et_title, 1);
        // et_content resolves through the app's R class; et_title and rv_pics resolve through the
        // base module's R.
        sViewsWithIds.put(com.yq008.partyschool.R.id.et_content, 2);
        sViewsWithIds.put(R.id.rv_pics, 3);

    }

    public PartyCirclePublishImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields, so onFieldChange returns false for any change.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, and 1–3 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[2];
        this.etTitle = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is reset after lookup.
        this.rootLayout.setTag(null);
        this.rvPics = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is non-zero, so hasPendingBindings stays true until executeBindings clears
            // it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 goes to the activity setter; any other id returns false.
        if (9 == variableId) {
            this.setPartyCirclePublishPicAct((PartyCirclePublishPicAct) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPartyCirclePublishPicAct(@Nullable PartyCirclePublishPicAct PartyCirclePublishPicAct) {
        // Stores the activity only: no dirty bit is set and no rebind is requested.
        this.mPartyCirclePublishPicAct = PartyCirclePublishPicAct;
    }

    @Nullable
    public PartyCirclePublishPicAct getPartyCirclePublishPicAct() {
        return this.mPartyCirclePublishPicAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock; no view is updated from the value.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the app's R class.
        return (PartyCirclePublishImageBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.party_circle_publish_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartyCirclePublishImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.party_circle_publish_image, null, false), bindingComponent);
    }

    @NonNull
    public static PartyCirclePublishImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartyCirclePublishImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, null included, throws a
        // RuntimeException.
        if ("layout/party_circle_publish_image_0".equals(view.getTag())) {
            return new PartyCirclePublishImageBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
