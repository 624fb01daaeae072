/*
 * Wires the send button of the SMS screen to a ContactsSMSSendAct by giving the button's view a
 * listener that forwards clicks to the activity's onClick. The message text field has no
 * expression; it is exposed by id only, and the activity reads it directly. setContactsSMSSendAct
 * raises bit 0x1 and asks for a rebind, and executeBindings takes and clears the flags under the
 * lock, then reattaches the listener. bind and every inflate overload reject a root without this
 * layout's tag.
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
 * SMS sending: the text and the send button bound to the activity's onClick.
 */
public class TeaContactsSmsSendBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content field takes slot 2, after the one bound view. Its text is not bound, so the
        // typed message is read through etContent.
        sViewsWithIds.put(R.id.et_content, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the send button, slot 1, the only view that gets an expression.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct mContactsSMSSendAct;
    // listeners
    private OnClickListenerImpl mContactsSMSSendActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ContactsSMSSendAct
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaContactsSmsSendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields, so only the setter starts a rebind.
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, the bound views at 1 to 1, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag is cleared once the view is picked up; etContent had no binding tag and is left
        // as it is.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setter and executeBindings, so a flag raised on another thread
        // survives the pass.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The cast throws ClassCastException if a value that is not a ContactsSMSSendAct arrives
        // under id 3.
        boolean variableSet = true;
        // 3 is BR.ContactsSMSSendAct; any other id is refused.
        if (3 == variableId) {
            setContactsSMSSendAct((com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not compared with the old one, so setting the same one again still rebinds
     * the button.
     */
    public void setContactsSMSSendAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct ContactsSMSSendAct) {
        this.mContactsSMSSendAct = ContactsSMSSendAct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct getContactsSMSSendAct() {
        return mContactsSMSSendAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every report is answered false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags raised during the pass are kept for the next pass, because reading and zeroing
        // happen together.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct ContactsSMSSendAct = mContactsSMSSendAct;
        android.view.View.OnClickListener contactsSMSSendActOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll gives 0x2 and a new activity gives 0x1; 0x2 & 0x3 and 0x1 & 0x3
        // are both non-zero, so either one redoes the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves the listener null, and the send button stops reacting.
                if (ContactsSMSSendAct != null) {
                    // read ContactsSMSSendAct::onClick
                    contactsSMSSendActOnClickAndroidViewViewOnClickListener = (((mContactsSMSSendActOnClickAndroidViewViewOnClickListener == null) ? (mContactsSMSSendActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContactsSMSSendActOnClickAndroidViewViewOnClickListener).setValue(ContactsSMSSendAct));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(contactsSMSSendActOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct value) {
            // A null activity makes this return null, so no listener is set; otherwise it returns
            // this stub.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the stub is attached only after receiving an
            // activity.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeaContactsSmsSendBinding>inflate(inflater, R.layout.tea_contacts_sms_send, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.tea_contacts_sms_send, null, false), bindingComponent);
    }
    @NonNull
    public static TeaContactsSmsSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_contacts_sms_send_0".equals(view.getTag())) {
            // Any other tag, including null, fails here with the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaContactsSmsSendBinding(bindingComponent, view);
    }
}
