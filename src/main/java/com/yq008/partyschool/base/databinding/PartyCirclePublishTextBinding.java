/*
 * Binds the party_circle_publish_text layout's views to Java fields and holds one variable of the
 * activity type. The constructor fills a three-slot array through mapBindings, takes the two edit
 * texts and the root from it, and then schedules a first pass. setVariable routes the one known id
 * to the typed setter. The layout reads that variable in no expression, so setting it marks
 * nothing dirty and executeBindings writes nothing to the views. Instances come from inflate or
 * bind, which check the root's layout tag.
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
 * Text post of the party circle: optional title and the content; sending is the title bar's.
 */
public class PartyCirclePublishTextBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id view its slot: et_title 1 and et_content 2, with the root at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 1);
        sViewsWithIds.put(R.id.et_content, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    /**
     * Both edit texts are public and are read directly by callers; this binding sets no text in
     * them.
     */
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct mPartyCirclePublishTextAct;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public PartyCirclePublishTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, so onFieldChange is never given a field to
        // handle.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // etContent is declared first but comes from slot 2, because slots follow the map values
        // and not the field order.
        this.etContent = (android.widget.EditText) bindings[2];
        this.etTitle = (android.widget.EditText) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation tag so that setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, where the flags are -1L and then 0x1L, until
            // executeBindings resets them to 0; the setter never raises them again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag is cleared only on the else branch, so it reports whether the id belongs to
        // this layout.
        boolean variableSet = true;
        // 10 is BR.PartyCirclePublishTextAct; any other id is refused.
        if (10 == variableId) {
            // A null variable is accepted and clears the stored activity; a non-null object of
            // another type throws ClassCastException at this cast.
            setPartyCirclePublishTextAct((com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Either setVariable or a direct call ends here, and the last value wins.
     */
    public void setPartyCirclePublishTextAct(@Nullable com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct PartyCirclePublishTextAct) {
        // Only stored: no expression of the layout reads it, so nothing is marked dirty.
        this.mPartyCirclePublishTextAct = PartyCirclePublishTextAct;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.partycircle.PartyCirclePublishTextAct getPartyCirclePublishTextAct() {
        // Null until a value is set, or after a null is set.
        return mPartyCirclePublishTextAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the constructor registered no observed fields, so every
        // change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes the read and the reset one step against invalidateAll running on another
        // thread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the binding mapper
        // for the layout id.
        return DataBindingUtil.<PartyCirclePublishTextBinding>inflate(inflater, R.layout.party_circle_publish_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyCirclePublishTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the root to a container
        // itself.
        return bind(inflater.inflate(R.layout.party_circle_publish_text, null, false), bindingComponent);
    }
    @NonNull
    public static PartyCirclePublishTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartyCirclePublishTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/party_circle_publish_text_0".equals(view.getTag())) {
            // The same failure occurs for an untagged view, which gives a message ending in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartyCirclePublishTextBinding(bindingComponent, view);
    }
}
