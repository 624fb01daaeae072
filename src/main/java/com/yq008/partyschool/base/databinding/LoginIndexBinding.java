/*
 * Binds the login_index layout to a LoginIndexAct and a User held by the binding. The constructor
 * looks up twelve views once through mapBindings, then calls invalidateAll, which marks a rebind
 * as pending. executeBindings later reads and clears mDirtyFlags under the object lock. When the
 * activity bit or the full-invalidate bit is set, it points the four clickable text views at one
 * shared OnClickListenerImpl that forwards taps to the activity. The static inflate and bind
 * methods build instances, and bind accepts only a view whose tag names this layout.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.view.ClearWriteEditText;

public class LoginIndexBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6–11 of the bindings array, for views that are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a User field change, bit 2 a new activity and bit 4 a full invalidate. All bits
     * start set until the constructor's invalidateAll replaces them with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView btnChangepass;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnStudentInputInfo;
    @NonNull
    public final TextView deLoginLogo;
    @NonNull
    public final ClearWriteEditText etPhone;
    @NonNull
    public final ClearWriteEditText etPwd;
    /**
     * One listener is reused across rebinds; executeBindings creates it the first time it is
     * needed and retargets it with setValue.
     */
    private OnClickListenerImpl mLoginIndexActOnClickAndroidViewViewOnClickListener;
    @Nullable
    private LoginIndexAct mLoginIndexAct;
    @Nullable
    private User mUser;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final TextView tvChooseDx;
    @NonNull
    public final TextView tvPrompt;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.de_login_logo, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_pwd, 10);
        sViewsWithIds.put(R.id.tv_prompt, 11);

    }

    public LoginIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as local id 0, the
        // User.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array: slots 0–5 come from the views' binding tags and slots 6–11 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnChangepass = (TextView) bindings[3];
        // Tag-found views have their tag reset to null after lookup; id-found views such as
        // deLoginLogo keep theirs.
        this.btnChangepass.setTag(null);
        this.btnLogin = (TextView) bindings[4];
        this.btnLogin.setTag(null);
        this.btnStudentInputInfo = (TextView) bindings[5];
        this.btnStudentInputInfo.setTag(null);
        this.deLoginLogo = (TextView) bindings[8];
        this.etPhone = (ClearWriteEditText) bindings[9];
        this.etPwd = (ClearWriteEditText) bindings[10];
        this.ivBg = (ImageView) bindings[6];
        this.ivLogo = (ImageView) bindings[7];
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvChooseDx = (TextView) bindings[2];
        this.tvChooseDx.setTag(null);
        this.tvPrompt = (TextView) bindings[11];
        setRootTag(root);
        // Sets the dirty flags to 4, so the first executeBindings assigns the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by the single
            // full-invalidate bit, which executeBindings' mask 6 still catches.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, which is until executeBindings clears them.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else return false;
        }
    }

    /**
     * Routes id 7 to the activity and id 41 to the user; any other id returns false, so the caller
     * knows it was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setLoginIndexAct((LoginIndexAct) variable);
        } else if (41 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity before raising bit 2 and requesting a rebind, so the next
     * executeBindings sees it; notifyPropertyChanged uses the same id 7 as setVariable.
     */
    public void setLoginIndexAct(@Nullable LoginIndexAct loginIndexAct) {
        this.mLoginIndexAct = loginIndexAct;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public LoginIndexAct getLoginIndexAct() {
        return this.mLoginIndexAct;
    }

    /**
     * Stores the user only; it sets no dirty bit and requests no rebind.
     */
    public void setUser(@Nullable User user) {

        this.mUser = user;
    }

    @Nullable
    public User getUser() {
        return this.mUser;
    }

    /**
     * Only local field 0, the User, is handled; any other field returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change with fieldId 0 sets bit 1 and returns true, and other field ids are ignored. Bit 1
     * alone falls outside executeBindings' mask 6, so it reassigns no listener.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding set fresh bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginIndexAct loginIndexAct = this.mLoginIndexAct;
        OnClickListenerImpl loginIndexActOnClickAndroidViewViewOnClickListener = null;
        // Mask 6 covers bit 2 (new activity) and bit 4 (invalidate). For example, after
        // setLoginIndexAct the flags hold 2, and 2 & 6 = 2, so the listener is retargeted. With a
        // null activity the listener variable stays null.
        if ((dirtyFlags & 6L) != 0 && loginIndexAct != null) {
            OnClickListenerImpl impl;
            if (this.mLoginIndexActOnClickAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mLoginIndexActOnClickAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mLoginIndexActOnClickAndroidViewViewOnClickListener;
            }
            loginIndexActOnClickAndroidViewViewOnClickListener = impl.setValue(loginIndexAct);
        }
        // This runs even when the activity is null, so the four views then get a null listener and
        // lose any earlier one.
        if ((dirtyFlags & 6L) != 0) {
            this.btnChangepass.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.btnStudentInputInfo.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
            this.tvChooseDx.setOnClickListener(loginIndexActOnClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from the app's R class, while the view ids above come from the base
        // module's R.
        return (LoginIndexBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.R.layout.login_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind's tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.login_index, null, false), bindingComponent);
    }

    @NonNull
    public static LoginIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other view, including one with a
        // null tag, throws a RuntimeException that names the tag.
        if ("layout/login_index_0".equals(view.getTag())) {
            return new LoginIndexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards each click to the activity's onClick, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginIndexAct value;

        /**
         * Returns null for a null activity, so callers hand the views a null listener instead of
         * this instance.
         */
        public OnClickListenerImpl setValue(LoginIndexAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
