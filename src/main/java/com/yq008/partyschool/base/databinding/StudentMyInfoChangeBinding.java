/*
 * Binds the student personal-info editing screen: it locates the layout's views, holds a
 * view-model (vm) and an activity (act), copies the vm's model strings into the edit fields, and
 * wires the row click handlers. Each setter, and each change notification from the observed model,
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits were set. Instances are made
 * through inflate or bind, and bind checks the root view's tag first.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

/**
 * Implementing the callback Listener lets mCallback5 route clicks on tvDate into
 * _internalCallbackOnClick, which reads mVm at click time instead of capturing it when the binding
 * runs.
 */
public class StudentMyInfoChangeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_headPortrait, 12);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.textView, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rb_woman, 16);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rb_man, 17);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_ethnic, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.tv_job, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.tv_unit, 22);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_unitAddress, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.id_card_layout, 25);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_idcard, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These listener objects are created lazily and then reused on every rebind; setValue only
     * swaps their target object.
     */
    private com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding.OnClickListenerImpl2 mActOnHeadPortraitAndroidViewViewOnClickListener;
    private com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding.OnClickListenerImpl1 mActSelectEthnicGroupAndroidViewViewOnClickListener;
    private com.yq008.partyschool.base.databinding.StudentMyInfoChangeBinding.OnClickListenerImpl mVmOnSaveAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.myInfoModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/

    public StudentMyInfoChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding keeps; slot 0 holds vm.myInfoModel,
        // which is registered in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root and fills a 27-slot array, indexed by binding
        // slot and by the sViewsWithIds values.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.etEthnic = (android.widget.TextView) bindings[4];
        // Each expression-bound view has its tag cleared once it is found; views found only by id,
        // such as idCardLayout below, keep their tags.
        this.etEthnic.setTag(null);
        this.etIdcard = (android.widget.EditText) bindings[10];
        this.etIdcard.setTag(null);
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
        this.idCardLayout = (android.widget.RelativeLayout) bindings[25];
        this.imgHeadPortrait = (android.widget.ImageView) bindings[12];
        this.ivArrow = (android.widget.ImageView) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[17];
        this.rbWoman = (android.widget.RadioButton) bindings[16];
        this.textView = (android.widget.TextView) bindings[13];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvEthnic = (android.widget.TextView) bindings[18];
        this.tvIdcard = (android.widget.TextView) bindings[26];
        this.tvJob = (android.widget.TextView) bindings[20];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvPhone = (android.widget.TextView) bindings[24];
        this.tvSex = (android.widget.TextView) bindings[15];
        this.tvUnit = (android.widget.TextView) bindings[22];
        this.tvUnitAddress = (android.widget.TextView) bindings[23];
        this.view = (android.view.View) bindings[21];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run last, after mCallback5 exists, so that the first executeBindings finds the 0x8
        // bit and applies every section, including the tvDate listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 already selects every branch: 0x8 & 0xb,
                // 0x8 & 0xc and 0x8 & 0xa are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or model change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the vm variable and id 15 is the act variable. Any other id leaves the state
        // untouched and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 refreshes both the text fields and the save listener, but not the act listeners.
            // notifyPropertyChanged tells anyone observing this binding, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM getVm() {
        return mVm;
    }

    public void setAct(@Nullable com.yq008.partyschool.base.ui.student.my.MyInfoAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x4 only re-wires the click listeners on mboundView1 and mboundView3; the text
            // fields are left alone.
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
        // Only local slot 0 (the model registered in executeBindings) is handled; a notification
        // from any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMyInfoModel((com.yq008.partyschool.base.ui.student.my.model.MyInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMyInfoModel(com.yq008.partyschool.base.ui.student.my.model.MyInfoModel VmMyInfoModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification carrying any other field id returns
        // false and leaves the views as they are.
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
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMyInfoModelUnit = null;
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm = mVm;
        java.lang.String vmMyInfoModelName = null;
        java.lang.String vmMyInfoModelEthnic = null;
        java.lang.String vmMyInfoModelJob = null;
        java.lang.String vmMyInfoModelUnitAddress = null;
        android.view.View.OnClickListener vmOnSaveAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.model.MyInfoModel vmMyInfoModel = null;
        com.yq008.partyschool.base.ui.student.my.MyInfoAct act = mAct;
        android.view.View.OnClickListener actSelectEthnicGroupAndroidViewViewOnClickListener = null;
        java.lang.String vmMyInfoModelPhone = null;
        android.view.View.OnClickListener actOnHeadPortraitAndroidViewViewOnClickListener = null;
        java.lang.String vmMyInfoModelIdcard = null;

        // 0xb covers model, vm and invalidate. For example, a model-only change (0x1) passes this
        // test, so the strings are re-read, but 0x1 & 0xa is 0, so the save listener is not
        // rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null vm the listener stays null, and mboundView11 later gets a null
                // listener, which removes its click handling.
                if (vm != null) {
                    // read vm::onSave
                    vmOnSaveAndroidViewViewOnClickListener = (((mVmOnSaveAndroidViewViewOnClickListener == null) ? (mVmOnSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSaveAndroidViewViewOnClickListener).setValue(vm));
                }
            }

                if (vm != null) {
                    // read vm.myInfoModel
                    vmMyInfoModel = vm.myInfoModel;
                }
            // Observes the current model in slot 0, replacing any model observed before; a null
            // model leaves the slot with nothing observed.
            updateRegistration(0, vmMyInfoModel);

                // When vm or its model is null, every string stays null, and the text fields below
                // are set with null.
                if (vmMyInfoModel != null) {
                    // read vm.myInfoModel.unit
                    vmMyInfoModelUnit = vmMyInfoModel.getUnit();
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
                    // read vm.myInfoModel.idcard
                    vmMyInfoModelIdcard = vmMyInfoModel.getIdcard();
                }
        }
        // 0xc covers act and invalidate; a null act leaves both listeners null, which clears them
        // from the two rows.
        if ((dirtyFlags & 0xcL) != 0) {

                if (act != null) {
                    // read act::selectEthnicGroup
                    actSelectEthnicGroupAndroidViewViewOnClickListener = (((mActSelectEthnicGroupAndroidViewViewOnClickListener == null) ? (mActSelectEthnicGroupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActSelectEthnicGroupAndroidViewViewOnClickListener).setValue(act));
                    // read act::onHeadPortrait
                    actOnHeadPortraitAndroidViewViewOnClickListener = (((mActOnHeadPortraitAndroidViewViewOnClickListener == null) ? (mActOnHeadPortraitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActOnHeadPortraitAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // etEthnic is a plain TextView; its value is picked through the selectEthnicGroup
            // handler on mboundView3 rather than typed in.
            TextViewBindingAdapter.setText(this.etEthnic, vmMyInfoModelEthnic);
            TextViewBindingAdapter.setText(this.etIdcard, vmMyInfoModelIdcard);
            TextViewBindingAdapter.setText(this.etJob, vmMyInfoModelJob);
            TextViewBindingAdapter.setText(this.etName, vmMyInfoModelName);
            TextViewBindingAdapter.setText(this.etPhone, vmMyInfoModelPhone);
            TextViewBindingAdapter.setText(this.etUnit, vmMyInfoModelUnit);
            TextViewBindingAdapter.setText(this.etUnitAddress, vmMyInfoModelUnitAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 opens the head-portrait handler and mboundView3 the ethnic-group picker,
            // both on act.
            this.mboundView1.setOnClickListener(actOnHeadPortraitAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actSelectEthnicGroupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setOnClickListener(vmOnSaveAndroidViewViewOnClickListener);
        }
        // Only a full invalidation installs mCallback5, because that listener never changes; it
        // looks up mVm itself on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDate.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM vm = mVm;



        // The vm is read at click time, so a click before setVm, or after setVm(null), does
        // nothing. sourceId is not checked because mCallback5 is the only callback created, with
        // id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickSelectTime();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.my.viewmodel.MyInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0);
        }
    }
    /**
     * Forwards clicks to act.selectEthnicGroup; setValue returns null for a null target, as in the
     * other listeners.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEthnicGroup(arg0);
        }
    }
    /**
     * Forwards clicks to act.onHeadPortrait; setValue returns null for a null target, as in the
     * other listeners.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.my.MyInfoAct value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.my.MyInfoAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadPortrait(arg0);
        }
    }
    /**
     * The public view fields are fixed at construction from the bindings array and are never null
     * afterwards.
     */
    @NonNull
    public final android.widget.TextView etEthnic;
    @NonNull
    public final android.widget.EditText etIdcard;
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
    public final android.widget.RelativeLayout idCardLayout;
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;
    @NonNull
    public final android.widget.ImageView ivArrow;
    /**
     * The private views exist only to receive click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RadioButton rbMan;
    @NonNull
    public final android.widget.RadioButton rbWoman;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEthnic;
    @NonNull
    public final android.widget.TextView tvIdcard;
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
    @Nullable
    private com.yq008.partyschool.base.ui.student.my.MyInfoAct mAct;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Inflates the layout through DataBindingUtil with the default component, optionally attaching
     * the result to root.
     */
    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentMyInfoChangeBinding)DataBindingUtil.<StudentMyInfoChangeBinding>inflate(inflater, R.layout.student_my_info_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.student_my_info_change, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyInfoChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyInfoChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // with the tag actual found in the message.
        if (!"layout/student_my_info_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyInfoChangeBinding(bindingComponent, view);
    }
}
