/*
 * Holds typed references to the views of the student_login_information_entry layout and two
 * bindable variables, a LoginInformationEntry1Fragment and a User. The static inflate and bind
 * methods produce an instance. The constructor maps the view tree into slots, tags the root and
 * marks everything dirty. Dirty bits in mDirtyFlags are set by invalidateAll and by User change
 * callbacks, and are read and cleared together in executeBindings under the object lock.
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

public class StudentLoginInformationEntryBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the array mapBindings returns; slot 0 is taken by the root,
     * so the text view lands in slot 1 and the frame layout in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_infoEntry, 1);
        sViewsWithIds.put(com.yq008.partyschool.R.id.framelayout, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout framelayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvInfoEntry;
    // variables
    @Nullable
    private LoginInformationEntry1Fragment mAct;
    @Nullable
    private User mUser;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the first
     * executeBindings; bit 0x1 marks a User change and bit 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public StudentLoginInformationEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root LinearLayout at index 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.framelayout = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvInfoEntry = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because onChangeUser also writes the flags from observer callbacks.
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the
                // full-invalidation bit.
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
        // Ids 15 and 41 select act and user, and a value of the wrong type fails with
        // ClassCastException; any other id returns false so the caller knows the variable was not
        // taken.
        if (15 == variableId) {
            setAct((LoginInformationEntry1Fragment) variable);
        } else if (41 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setAct(@Nullable LoginInformationEntry1Fragment Act) {
        this.mAct = Act;
    }
    @Nullable
    public LoginInformationEntry1Fragment getAct() {
        return mAct;
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // fieldId 0 means the whole User object reported a change; any other property id is
        // ignored and returns false.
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
            // Copies and zeroes the flags in one locked step, so a change that arrives after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentLoginInformationEntryBinding)DataBindingUtil.<StudentLoginInformationEntryBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_login_information_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container apply, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_login_information_entry, null, false), bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a view from any other layout throws here
        // instead of failing later on a bad cast.
        if (!"layout/student_login_information_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentLoginInformationEntryBinding(bindingComponent, view);
    }
}
