/*
 * Binds the student_login_information_entry_fragment1 layout to a LoginInformationEntry1Fragment,
 * so that clicks on btnNext and tvVerify reach the fragment's onNext and onStartVerify. Setting
 * the fragment sets bit 0x2 and requests a rebind. executeBindings later reads and clears the
 * dirty bits, and when bit 0x2 or 0x4 is set it attaches or removes the two click listeners. Each
 * listener object is created once and then only retargeted. A User variable is also held; a
 * whole-object change on it sets bit 0x1, which drives no view update.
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

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.login.LoginInformationEntry1Fragment;

public class StudentLoginInformationEntryFragment1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 to 10 to the image and edit views; slots 1 and 2 are filled by tvVerify and
     * btnNext, which have no entries here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.img_verify, 5);
        sViewsWithIds.put(R.id.et_verify, 6);
        sViewsWithIds.put(R.id.img_pwd, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.img_pwd2, 9);
        sViewsWithIds.put(R.id.et_passwordTwice, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordTwice;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVerify;
    @NonNull
    public final android.widget.ImageView imgPhone;
    @NonNull
    public final android.widget.ImageView imgPwd;
    @NonNull
    public final android.widget.ImageView imgPwd2;
    @NonNull
    public final android.widget.ImageView imgVerify;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvVerify;
    // variables
    @Nullable
    private LoginInformationEntry1Fragment mAct;
    @Nullable
    private User mUser;
    /**
     * Starts at -1 so all bits are set; 0x1 marks a User change, 0x2 a new act and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mActOnNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActOnStartVerifyAndroidViewViewOnClickListener;

    public StudentLoginInformationEntryFragment1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven slots: the root at 0, the two clickable views at 1 and 2, and the eight id-mapped
        // views at 3 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[2];
        this.btnNext.setTag(null);
        this.etPassword = (android.widget.EditText) bindings[8];
        this.etPasswordTwice = (android.widget.EditText) bindings[10];
        this.etPhone = (android.widget.EditText) bindings[4];
        this.etVerify = (android.widget.EditText) bindings[6];
        this.imgPhone = (android.widget.ImageView) bindings[3];
        this.imgPwd = (android.widget.ImageView) bindings[7];
        this.imgPwd2 = (android.widget.ImageView) bindings[9];
        this.imgVerify = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerify = (android.widget.TextView) bindings[1];
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x4, replacing any pending bits with a full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 41 select act and user; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (15 == variableId) {
            setAct((LoginInformationEntry1Fragment) variable);
        } else if (41 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable LoginInformationEntry1Fragment Act) {
        this.mAct = Act;
        // ORs in 0x2 under the lock, keeping any pending 0x1 or 0x4 bit.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 15 on this binding are told first, then a rebind is scheduled so
        // the new listeners get attached.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public LoginInformationEntry1Fragment getAct() {
        return mAct;
    }
    public void setUser(@Nullable User User) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Only fieldId 0, a change of the whole User object, sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setAct that runs during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actOnNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actOnStartVerifyAndroidViewViewOnClickListener = null;
        // Reads mAct once, so the null test and both listeners use the same instance.
        LoginInformationEntry1Fragment act = mAct;

        // 0x6 covers the act bit 0x2 and the invalidation bit 0x4. After invalidateAll, 0x4 & 0x6
        // = 4, so the listeners are rebuilt. A User change alone gives 0x1 & 0x6 = 0 and skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null act both locals stay null.
                if (act != null) {
                    // read act::onNext
                    if (mActOnNextAndroidViewViewOnClickListener == null) {
                        mActOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the cached listener to act and returns that listener.
                    actOnNextAndroidViewViewOnClickListener = mActOnNextAndroidViewViewOnClickListener.setValue(act);
                    // read act::onStartVerify
                    if (mActOnStartVerifyAndroidViewViewOnClickListener == null) {
                        mActOnStartVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    actOnStartVerifyAndroidViewViewOnClickListener = mActOnStartVerifyAndroidViewViewOnClickListener.setValue(act);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes any earlier click listener, so clearing act turns off both
            // clicks.
            this.btnNext.setOnClickListener(actOnNextAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(actOnStartVerifyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target fragment, replaced on each rebind; onClick calls it without a null check, so this
         * listener is only attached while setValue has returned non-null.
         */
        private LoginInformationEntry1Fragment value;
        public OnClickListenerImpl setValue(LoginInformationEntry1Fragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onNext.
            this.value.onNext(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes tvVerify clicks.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginInformationEntry1Fragment value;
        public OnClickListenerImpl1 setValue(LoginInformationEntry1Fragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onStartVerify.
            this.value.onStartVerify(arg0);
        }
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (StudentLoginInformationEntryFragment1Binding)DataBindingUtil.<StudentLoginInformationEntryFragment1Binding>inflate(inflater, com.yq008.partyschool.R.layout.student_login_information_entry_fragment1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_login_information_entry_fragment1, null, false), bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragment1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a view from any other layout throws here.
        if (!"layout/student_login_information_entry_fragment1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentLoginInformationEntryFragment1Binding(bindingComponent, view);
    }
}
