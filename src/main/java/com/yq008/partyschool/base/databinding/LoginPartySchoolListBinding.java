/*
 * Binds the login_party_school_list layout, a LinearLayout root holding a RecyclerView, and holds
 * one LoginPartySchoolsListAct variable. The constructor maps two views and calls invalidateAll.
 * executeBindings only clears the dirty flags and sets nothing on the views. The static inflate
 * and bind methods build instances and check the root's layout tag.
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
import android.widget.LinearLayout;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolsListAct;

public class LoginPartySchoolListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LoginPartySchoolsListAct mAct;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvList;

    static {
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        // rv_list goes to slot 1; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.rv_list, 1);

    }

    public LoginPartySchoolListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding observes no fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // Only id 15 is accepted; other ids return false.
        if (15 == variableId) {
            this.setAct((LoginPartySchoolsListAct) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the activity without marking anything dirty or requesting a rebind.
     */
    public void setAct(@Nullable LoginPartySchoolsListAct Act) {
        this.mAct = Act;
    }

    @Nullable
    public LoginPartySchoolsListAct getAct() {
        return this.mAct;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock; the value is not used otherwise.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginPartySchoolListBinding) DataBindingUtil.inflate(inflater, R.layout.login_party_school_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPartySchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the view.
        return bind(inflater.inflate(R.layout.login_party_school_list, null, false), bindingComponent);
    }

    @NonNull
    public static LoginPartySchoolListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginPartySchoolListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a null tag, throws.
        if ("layout/login_party_school_list_0".equals(view.getTag())) {
            return new LoginPartySchoolListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
