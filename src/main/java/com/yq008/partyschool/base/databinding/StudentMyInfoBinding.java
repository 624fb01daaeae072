/*
 * Connects a form layout of text fields, radio buttons and clickable rows to a MyInfoVM view model
 * and a MyInfoAct activity through Android data binding. The constructor pulls views out of the
 * inflated tree and then marks everything dirty. Setters and model-change callbacks OR bits into
 * the shared mDirtyFlags under a lock. executeBindings takes and clears those bits, then re-reads
 * model text and rebuilds click listeners only for the parts whose bits are set. Bit 0x1 tracks
 * the observed model, 0x2 the view model, 0x4 the activity, and 0x8 a full invalidation.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.partyschool.R;

/**
 * Holds view references, the two bound variables, cached listener objects and one dirty bitmask;
 * every read-modify-write of that bitmask happens inside synchronized(this).
 */
public class StudentMyInfoBinding extends ViewDataBinding  {

    /**
     * A null value means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Views without binding tags are found by id and stored at the slot given here, slots 12
        // to 25 of the bindings array; tagged views fill slots 0 to 11.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.img_headPortrait, 12);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.textView, 13);
        viewsWithIds.put(R.id.tv_name, 14);
        viewsWithIds.put(R.id.tv_sex, 15);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.rb_woman, 16);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.rb_man, 17);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.tv_ethnic, 18);
        viewsWithIds.put(R.id.iv_arrow, 19);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.tv_idNumber, 20);
        viewsWithIds.put(R.id.tv_job, 21);
        viewsWithIds.put(R.id.view, 22);
        viewsWithIds.put(R.id.tv_unit, 23);
        viewsWithIds.put(com.yq008.partyschool.base.R.id.tv_unitAddress, 24);
        viewsWithIds.put(R.id.tv_phone, 25);
    }
    // views
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.TextView etEthnic;
    @NonNull
    public final android.widget.EditText etIdCard;
    @NonNull
    public final android.widget.EditText etJob;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etUnit;
    @NonNull
    public final android.widget.EditText etUnitAddress;
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout headPortraitLayout;
    @NonNull
    private final android.widget.TextView saveView;
    @NonNull
    private final android.widget.RelativeLayout ethnicGroupLayout;
    @NonNull
    public final android.widget.RadioButton rbMan;
    @NonNull
    public final android.widget.RadioButton rbWoman;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvEthnic;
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
    private com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM mVm;
    /**
     * Listener objects are created once and reused, with setValue only swapping their target, so a
     * rebind with the same variable does not allocate.
     */
    private com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl mVmOnSaveAndroidViewViewOnClickListener;
    @Nullable
    private com.yq008.partyschool.base.ui.student.my.MyInfoAct mAct;
    private com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl1 mActSelectEthnicGroupAndroidViewViewOnClickListener;
    private com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl2 mActOnHeadPortraitAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentMyInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which is slot 0, used by
        // updateRegistration(0, ...) for the view model's myInfoModel.
        super(bindingComponent, root, 1);
        // 26 is the total slot count, covering tagged slots 0 to 11 and the id-mapped slots 12 to
        // 25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, includes, viewsWithIds);
        this.etEmail = (android.widget.EditText) bindings[10];
        // Clearing the tag removes the binding marker once the view has been found; the id-mapped
        // views from slot 12 up are left as they are.
        this.etEmail.setTag(null);
        this.etEthnic = (android.widget.TextView) bindings[4];
        this.etEthnic.setTag(null);
        this.etIdCard = (android.widget.EditText) bindings[5];
        this.etIdCard.setTag(null);
        this.etJob = (android.widget.EditText) bindings[6];
        this.etJob.setTag(null);
        this.etName = (android.widget.EditText) bindings[2];
        this.etName.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[9];
        this.etPhone.setTag(null);
        this.etUnit = (android.widget.EditText) bindings[7];
        this.etUnit.setTag(null);
        this.etUnitAddress = (android.widget.EditText) bindings[8];
        this.etUnitAddress.setTag(null);
        this.imgHeadPortrait = (android.widget.ImageView) bindings[12];
        this.ivArrow = (android.widget.ImageView) bindings[19];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headPortraitLayout = (android.widget.RelativeLayout) bindings[1];
        this.headPortraitLayout.setTag(null);
        this.saveView = (android.widget.TextView) bindings[11];
        this.saveView.setTag(null);
        this.ethnicGroupLayout = (android.widget.RelativeLayout) bindings[3];
        this.ethnicGroupLayout.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[17];
        this.rbWoman = (android.widget.RadioButton) bindings[16];
        this.textView = (android.widget.TextView) bindings[13];
        this.tvEthnic = (android.widget.TextView) bindings[18];
        this.tvIdNumber = (android.widget.TextView) bindings[20];
        this.tvJob = (android.widget.TextView) bindings[21];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvPhone = (android.widget.TextView) bindings[25];
        this.tvSex = (android.widget.TextView) bindings[15];
        this.tvUnit = (android.widget.TextView) bindings[23];
        this.tvUnitAddress = (android.widget.TextView) bindings[24];
        this.view = (android.view.View) bindings[22];
        // Attaches this binding to the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // Forces a first full pass so that text and listeners are applied even before any variable
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits; 0x8 matches all three masks used in
                // executeBindings (0xb, 0xc, 0xa), so every section runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one whose variable is still null, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 15 are the binding ids of vm and act. Any other id leaves the bindings unchanged
        // and returns false, telling the caller that this layout has no such variable.
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM) variable);
        }
        else if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.student.my.MyInfoAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM Vm) {
        // The field is written outside the lock and only the dirty bit inside it. requestRebind
        // then schedules executeBindings rather than running it here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM getVm() {
        return mVm;
    }

    /**
     * Like setVm, but it sets bit 0x4, so the next pass rebuilds only the two activity listeners
     * and leaves the text fields alone.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.my.MyInfoAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.my.MyInfoAct getAct() {
        return mAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for myInfoModel; changes reported for any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyInfoModel((com.yq008.partyschool.base.ui.student.my.model.MyInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyInfoModel(com.yq008.partyschool.base.ui.student.my.model.MyInfoModel VmMyInfoModel, int fieldId) {
        // Only field id 0 marks the model dirty (0x1) and returns true. A change reported under
        // any other field id returns false and schedules no rebind.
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
        // The flags are copied and reset together under the lock, so a change that arrives while
        // this pass runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMyInfoModelUnit = null;
        android.view.View.OnClickListener vmSaveAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm = mVm;
        java.lang.String vmMyInfoModelIdCard = null;
        java.lang.String vmMyInfoModelName = null;
        com.yq008.partyschool.base.ui.student.my.model.MyInfoModel vmMyInfoModel = null;
        java.lang.String vmMyInfoModelEthnic = null;
        java.lang.String vmMyInfoModelJob = null;
        java.lang.String vmMyInfoModelUnitAddress = null;
        com.yq008.partyschool.base.ui.student.my.MyInfoAct act = mAct;
        android.view.View.OnClickListener actSelectEthnicGroupAndroidViewViewOnClickListener = null;
        java.lang.String vmMyInfoModelPhone = null;
        java.lang.String vmMyInfoModelEmail = null;
        android.view.View.OnClickListener actOnHeadPortraitAndroidViewViewOnClickListener = null;

        // Mask 0xb covers model, vm and full invalidation. For example, setVm sets 0x2, and 0x2 &
        // 0xb is non-zero, so the model is re-read; setAct alone sets 0x4, and 0x4 & 0xb is 0, so
        // the text stays as it is.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm the model stays null, so all eight strings stay null and the
                // setText calls below blank the fields.
                if (vm != null) {
                    // read vm.myInfoModel
                    vmMyInfoModel = vm.myInfoModel;
                }


                // The save listener depends only on vm, so mask 0xa excludes the model bit. A
                // model-only change (0x1) keeps the current save listener; a null vm leaves the
                // local null and removes the listener.
                if ((dirtyFlags & 0xaL) != 0 && vm != null) {
                    // read vm::save
                    vmSaveAndroidViewViewOnClickListener = (((mVmOnSaveAndroidViewViewOnClickListener == null) ? (mVmOnSaveAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl()) : mVmOnSaveAndroidViewViewOnClickListener).setValue(vm));
                }
            // Points observable slot 0 at the current model, or at nothing when it is null. This
            // is what later routes that model's change notifications to onFieldChange with local
            // id 0.
            updateRegistration(0, vmMyInfoModel);


                // The getters are read only when the model exists; otherwise each string keeps its
                // null default.
                if (vmMyInfoModel != null) {
                    // read vm.myInfoModel.unit
                    vmMyInfoModelUnit = vmMyInfoModel.getUnit();
                    // read vm.myInfoModel.id_card
                    vmMyInfoModelIdCard = vmMyInfoModel.getId_card();
                    // read vm.myInfoModel.name
                    vmMyInfoModelName = vmMyInfoModel.getName();
                    // read vm.myInfoModel.ethnic
                    vmMyInfoModelEthnic = vmMyInfoModel.getEthnic();
                    // read vm.myInfoModel.job
                    vmMyInfoModelJob = vmMyInfoModel.getJob();
                    // read vm.myInfoModel.unit_address
                    vmMyInfoModelUnitAddress = vmMyInfoModel.getUnit_address();
                    // read vm.myInfoModel.phone
                    vmMyInfoModelPhone = vmMyInfoModel.getPhone();
                    // read vm.myInfoModel.email
                    vmMyInfoModelEmail = vmMyInfoModel.getEmail();
                }
        }
        // Mask 0xc covers act and full invalidation, so a vm or model change alone never rebuilds
        // the activity listeners.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null act both listeners stay null, and the rows below lose their click
                // handlers.
                if (act != null) {
                    // read act::selectEthnicGroup
                    actSelectEthnicGroupAndroidViewViewOnClickListener = (((mActSelectEthnicGroupAndroidViewViewOnClickListener == null) ? (mActSelectEthnicGroupAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl1()) : mActSelectEthnicGroupAndroidViewViewOnClickListener).setValue(act));
                    // read act::onHeadPortrait
                    actOnHeadPortraitAndroidViewViewOnClickListener = (((mActOnHeadPortraitAndroidViewViewOnClickListener == null) ? (mActOnHeadPortraitAndroidViewViewOnClickListener = new com.yq008.partyschool.base.databinding.StudentMyInfoBinding.OnClickListenerImpl2()) : mActOnHeadPortraitAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Uses the same 0xb condition under which the strings were computed, so setText never
        // writes default nulls for a model that was simply not re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, vmMyInfoModelEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEthnic, vmMyInfoModelEthnic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, vmMyInfoModelIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJob, vmMyInfoModelJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmMyInfoModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmMyInfoModelPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, vmMyInfoModelUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUnitAddress, vmMyInfoModelUnitAddress);
        }
        // Both clickable layouts are updated together because both listeners target the same act.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headPortraitLayout.setOnClickListener(actOnHeadPortraitAndroidViewViewOnClickListener);
            this.ethnicGroupLayout.setOnClickListener(actSelectEthnicGroupAndroidViewViewOnClickListener);
        }
        // Runs when bit 0x2 or 0x8 is set, the same condition under which the save listener was
        // computed above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.saveView.setOnClickListener(vmSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target is replaced on each setValue call, so one instance always calls the most
         * recently bound view model.
         */
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value) {
            this.value = value;
            // Returning null for a null target means the view gets no listener at all, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSave.
            this.value.onSave(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's selectEthnicGroup.
            this.value.selectEthnicGroup(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onHeadPortrait.
            this.value.onHeadPortrait(arg0); 
        }
    }

    @NonNull
    public static StudentMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the student_my_info layout, attaches it to root when asked, and
        // returns the binding created for it.
        return android.databinding.DataBindingUtil.<StudentMyInfoBinding>inflate(inflater, com.yq008.partyschool.base.R.layout.student_my_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.yq008.partyschool.base.R.layout.student_my_info, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyInfoBinding bind(@NonNull android.view.View view) {
        // Same check and construction as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; any other view, including one
        // with a null tag, throws a RuntimeException that names the tag found.
        if (!"layout/student_my_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built on each call, with its own view fields and a full first pass
        // already requested.
        return new StudentMyInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.myInfoModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}
