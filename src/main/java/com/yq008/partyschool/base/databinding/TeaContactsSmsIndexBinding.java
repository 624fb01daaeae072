/*
 * Connects the address book and my group tabs to a ContactsSMSIndexAct. Both tabs get one shared
 * listener that forwards clicks to the activity's onClick, which can tell the tabs apart by the
 * view it receives. The pager is reached by id only and is never updated here.
 * setContactsSMSIndexAct raises bit 0x1 and asks for a rebind, and executeBindings takes and
 * clears the flags under the lock, then reattaches the listener when either bit is set. Instances
 * come only through bind or inflate, which reject a root without this layout's tag.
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
 * SMS recipients picker: the address book / my groups switch bound to the activity's onClick,
 * and their pager.
 */
public class TeaContactsSmsIndexBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager has no expression, so it takes slot 3, after the two bound tabs.
        sViewsWithIds.put(R.id.vp_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAddressBook;
    @NonNull
    public final android.widget.TextView tvMyGroup;
    /**
     * Callers fill and drive the pager through this field; no pass here touches it.
     */
    @NonNull
    public final android.support.v4.view.ViewPager vpPager;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct mContactsSMSIndexAct;
    // listeners
    private OnClickListenerImpl mContactsSMSIndexActOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ContactsSMSIndexAct
        flag 1 (0x2L): null
    flag mapping end*/

    public TeaContactsSmsIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields, so only the setter can trigger a rebind.
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0, the bound views at 1 to 2, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressBook = (android.widget.TextView) bindings[1];
        // After each tab is picked up, its binding tag is cleared.
        this.tvAddressBook.setTag(null);
        this.tvMyGroup = (android.widget.TextView) bindings[2];
        this.tvMyGroup.setTag(null);
        this.vpPager = (android.support.v4.view.ViewPager) bindings[3];
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setter and executeBindings, so no flag bit is lost between
        // threads.
        synchronized(this) {
                // 0x2L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until a pass has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The cast throws ClassCastException if a value that is not a ContactsSMSIndexAct arrives
        // under id 2.
        boolean variableSet = true;
        // 2 is BR.ContactsSMSIndexAct; any other id is refused.
        if (2 == variableId) {
            setContactsSMSIndexAct((com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is not compared with the old one, so each call reattaches the listener on the
     * next pass.
     */
    public void setContactsSMSIndexAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct ContactsSMSIndexAct) {
        this.mContactsSMSIndexAct = ContactsSMSIndexAct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct getContactsSMSIndexAct() {
        return mContactsSMSIndexAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no case exists and every report is answered false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps bits raised during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct ContactsSMSIndexAct = mContactsSMSIndexAct;
        android.view.View.OnClickListener contactsSMSIndexActOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. A full pass after invalidateAll (0x2) and a new activity (0x1)
        // both redo the listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves the listener null, so both tabs lose their click
                // handling.
                if (ContactsSMSIndexAct != null) {
                    // read ContactsSMSIndexAct::onClick
                    contactsSMSIndexActOnClickAndroidViewViewOnClickListener = (((mContactsSMSIndexActOnClickAndroidViewViewOnClickListener == null) ? (mContactsSMSIndexActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContactsSMSIndexActOnClickAndroidViewViewOnClickListener).setValue(ContactsSMSIndexAct));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvAddressBook.setOnClickListener(contactsSMSIndexActOnClickAndroidViewViewOnClickListener);
            // Both tabs share one listener object, so it is the activity's onClick that tells them
            // apart by view.
            this.tvMyGroup.setOnClickListener(contactsSMSIndexActOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct value) {
            // For a null activity this returns null, so no listener is set; otherwise it returns
            // this stub, now pointing at the activity.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the stub is attached only after setValue received an
            // activity.
            this.value.onClick(arg0);
        }
    }

    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeaContactsSmsIndexBinding>inflate(inflater, R.layout.tea_contacts_sms_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.tea_contacts_sms_index, null, false), bindingComponent);
    }
    @NonNull
    public static TeaContactsSmsIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactsSmsIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_contacts_sms_index_0".equals(view.getTag())) {
            // Any other tag, including null, fails here with the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaContactsSmsIndexBinding(bindingComponent, view);
    }
}
