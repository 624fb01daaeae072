/*
 * Binds a Worker's name, job, p_title, department and phone to five text views of the
 * tea_my_info_change layout. Setting the worker does three things: it registers the worker for
 * change notices, sets dirty bit 0x1 and requests a rebind. The later executeBindings pass
 * snapshots and clears the dirty bits, then copies the five strings into the views. Bit 0x4 marks
 * a full refresh and is set on construction. The vm variable is stored but never read while
 * binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM;

@SuppressWarnings("unchecked")
public class TeaMyInfoChangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These views carry no binding
        // expressions, so mapBindings finds them by id in slots 6 to 15. Slots 0 to 5 hold the
        // root and the bound views, which are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 6);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.textView, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.tv_job, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_unit, 13);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_unitAddress, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
    }
    // views
    @NonNull
    public final TextView etName;
    @NonNull
    public final ImageView imgHeadPortrait;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2 to 5 receive the worker's job, p_title, department and phone in that order, as
     * written in executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvJob;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUnitAddress;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private MyInfoVM mVm;
    @Nullable
    private Worker mWorker;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 to the superclass as the count of observable local fields, which is the worker at
     * local id 0. mapBindings fills a 16-slot array with the views, and the tags on bound views
     * are cleared after lookup. invalidateAll then replaces the all-ones initial dirty value with
     * 0x4, so the first pass writes every text.
     */
    public TeaMyInfoChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etName = (TextView) bindings[1];
        this.etName.setTag(null);
        this.imgHeadPortrait = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView = (TextView) bindings[7];
        this.tvGender = (TextView) bindings[10];
        this.tvJob = (TextView) bindings[11];
        this.tvName = (TextView) bindings[8];
        this.tvPhone = (TextView) bindings[15];
        this.tvSex = (TextView) bindings[9];
        this.tvUnit = (TextView) bindings[13];
        this.tvUnitAddress = (TextView) bindings[14];
        this.view = (View) bindings[12];
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the dirty bits to only 0x4, the full-refresh bit. executeBindings tests with mask
     * 0x5, so all five texts are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the dirty bits under the same lock the setters use; any nonzero value means a binding
     * pass is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id. Id 42 goes to setVm, and 43, the same id setWorker passes
     * to notifyPropertyChanged, goes to setWorker. Any other id returns false and changes nothing.
     * The casts throw ClassCastException for an object of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setVm((MyInfoVM) variable);
        }
        else if (43 == variableId) {
            setWorker((Worker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyInfoVM Vm) {
        this.mVm = Vm;
    }
    @Nullable
    public MyInfoVM getVm() {
        return mVm;
    }

    /**
     * Order matters here. updateRegistration moves the observer from the old worker to the new one
     * at local id 0 before the field changes; then bit 0x1 is set and a rebind requested. Passing
     * null unregisters, and the next pass clears the five texts.
     */
    public void setWorker(@Nullable Worker Worker) {
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public Worker getWorker() {
        return mWorker;
    }

    /**
     * Only local id 0, the worker registered in setWorker, is handled; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((Worker) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the worker dirty and returns true. A change reported for any other
     * property id returns false and schedules nothing.
     */
    private boolean onChangeWorker(Worker worker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them inside the lock, so a change arriving during the pass
     * sets fresh bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerPhone = null;
        java.lang.String workerName = null;
        com.yq008.partyschool.base.db.bean.Worker worker = mWorker;

        java.lang.String workerDepartment = null;
        java.lang.String workerJob = null;
        java.lang.String workerPTitle = null;

        // Mask 0x5 means worker or full refresh. For example, after setWorker the bits are 0x1,
        // and 0x1 & 0x5 = 0x1, so the fields are read. A null worker leaves all five strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (worker != null) {
                    // read worker.phone
                    workerPhone = worker.phone;
                    // read worker.name
                    workerName = worker.name;
                    // read worker.department
                    workerDepartment = worker.department;
                    // read worker.job
                    workerJob = worker.job;
                    // read worker.p_title
                    workerPTitle = worker.p_title;
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the strings
        // were recomputed; a null string clears its view.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, workerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workerJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workerPTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workerDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workerPhone);
        }
    }
    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @NonNull
    public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate tea_my_info_change, optionally attached to root, and build this
     * binding for it.
     */
    @NonNull
    public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TeaMyInfoChangeBinding)DataBindingUtil.<TeaMyInfoChangeBinding>inflate(inflater, R.layout.tea_my_info_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result, so the root view's tag decides whether bind
     * accepts it.
     */
    @NonNull
    public static TeaMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tea_my_info_change, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMyInfoChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one this layout's root carries, throwing
     * RuntimeException with the actual tag, so a view from another layout cannot be bound.
     */
    @NonNull
    public static TeaMyInfoChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/tea_my_info_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMyInfoChangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
