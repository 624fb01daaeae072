/*
 * Fills seven text views of the tea_my_info layout from a Worker record and refreshes them when
 * that record reports a change. setWorker registers the worker as observed slot 0, sets dirty bit
 * 0x1 and requests a rebind. A later change notification reaches onFieldChange and onChangeWorker,
 * which set the same bit. executeBindings reads and clears the bits under the object lock, reads
 * the worker's fields and writes them to the text views. The MyInfoVM passed to setVm is only
 * stored, and eleven more views are exposed as fields by id without any binding.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TeaMyInfoBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views take slots 8 to 18; they are only looked up and exposed as fields, and
        // executeBindings never writes to them.
        sViewsWithIds.put(com.yq008.partyschool.R.id.img_headPortrait, 8);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.textView, 9);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_name, 10);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_sex, 11);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_gender, 12);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_idNumber, 13);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_job, 14);
        sViewsWithIds.put(com.yq008.partyschool.R.id.view, 15);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_unit, 16);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_unitAddress, 17);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_phone, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView etIdCard;
    @NonNull
    public final android.widget.TextView etName;
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvIdNumber;
    @NonNull
    public final android.widget.TextView tvJob;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvUnitAddress;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM mVm;
    @Nullable
    private com.yq008.partyschool.base.db.bean.Worker mWorker;
    /**
     * Bit 0x1 means the worker or one of its properties changed, and 0x4 means a full refresh; -1
     * sets every bit, so a bind is pending before the first one runs.
     */
    private long mDirtyFlags = -1L;

    public TeaMyInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setWorker fills with the worker at index
        // 0.
        super(bindingComponent, root, 1);
        // Nineteen slots: 0 to 7 are bound views whose tags are cleared below, and 8 to 18 are the
        // id-only views from the static map.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etIdCard = (android.widget.TextView) bindings[2];
        this.etIdCard.setTag(null);
        this.etName = (android.widget.TextView) bindings[1];
        this.etName.setTag(null);
        // Id-only views keep their tags; only the bound views are cleared.
        this.imgHeadPortrait = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView = (android.widget.TextView) bindings[9];
        this.tvGender = (android.widget.TextView) bindings[12];
        this.tvIdNumber = (android.widget.TextView) bindings[13];
        this.tvJob = (android.widget.TextView) bindings[14];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvPhone = (android.widget.TextView) bindings[18];
        this.tvSex = (android.widget.TextView) bindings[11];
        this.tvUnit = (android.widget.TextView) bindings[16];
        this.tvUnitAddress = (android.widget.TextView) bindings[17];
        this.view = (android.view.View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 lies inside the 0x5 mask, so a full refresh
                // rewrites all seven texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 42 and 43 select the view model and the worker. Any other id returns false, and a
        // value of the wrong type fails the cast.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM) variable);
        }
        else if (43 == variableId) {
            setWorker((com.yq008.partyschool.base.db.bean.Worker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM Vm) {
        // Only stores the reference, with no dirty bit and no rebind, and executeBindings never
        // reads it, so setting it alone changes no view.
        this.mVm = Vm;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.viewmodel.MyInfoVM getVm() {
        return mVm;
    }
    public void setWorker(@Nullable com.yq008.partyschool.base.db.bean.Worker Worker) {
        // Registers this worker as observed slot 0, replacing whatever that slot held, before the
        // field is updated and the bit is set.
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.db.bean.Worker getWorker() {
        return mWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the worker and no other slot exists, so any other id falls through to
                // false.
                return onChangeWorker((com.yq008.partyschool.base.db.bean.Worker) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorker(com.yq008.partyschool.base.db.bean.Worker Worker, int fieldId) {
        // Only a notification with field id 0 marks the worker dirty and returns true. Any other
        // property id returns false and sets no bit.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerPhone = null;
        java.lang.String workerIdCard = null;
        java.lang.String workerName = null;
        com.yq008.partyschool.base.db.bean.Worker worker = mWorker;
        java.lang.String workerDepartment = null;
        java.lang.String workerEmail = null;
        java.lang.String workerJob = null;
        java.lang.String workerPTitle = null;

        // For example, setWorker leaves dirtyFlags at 0x1, and 0x1 & 0x5 = 1, so the fields are
        // read; invalidateAll leaves 0x4, which also passes.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null worker leaves all seven strings null, so every bound text view is
                // cleared.
                if (worker != null) {
                    // read worker.phone
                    workerPhone = worker.phone;
                    // read worker.idCard
                    workerIdCard = worker.idCard;
                    // read worker.name
                    workerName = worker.name;
                    // read worker.department
                    workerDepartment = worker.department;
                    // read worker.email
                    workerEmail = worker.email;
                    // read worker.job
                    workerJob = worker.job;
                    // read worker.p_title
                    workerPTitle = worker.p_title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // etIdCard shows idCard and etName shows name, and slots 3 to 7 show job, p_title,
            // department, phone and email. The tvPhone field is an id-only view and does not
            // receive the phone number.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, workerIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, workerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workerJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workerPTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workerDepartment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, workerPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, workerEmail);
        }
    }

    @NonNull
    public static TeaMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates tea_my_info, optionally attaches it to root, and returns its
        // binding with the given component.
        return (TeaMyInfoBinding) DataBindingUtil.inflate(inflater, com.yq008.partyschool.base.R.layout.tea_my_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(com.yq008.partyschool.base.R.layout.tea_my_info, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMyInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMyInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag stops here with a RuntimeException that names the tag
        // found.
        if (!"layout/tea_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.yq008.partyschool.base.databinding.TeaMyInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): worker
        flag 2 (0x4L): null
    flag mapping end*/
}
