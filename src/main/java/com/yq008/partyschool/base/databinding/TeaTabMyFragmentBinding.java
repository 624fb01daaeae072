/*
 * Connects the views of the tea_tab_my_fragment layout to two bound objects, a TabMyFragmentVM
 * view model and a User, and keeps them in step through a bitmask of dirty flags. Setters, and
 * observed changes on the User, set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reapplies only the parts whose bits are set. Most
 * clickable rows get a small listener object that holds the view model and forwards to one of its
 * methods, while three rows use id-numbered callbacks that read the view model at click time.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag
 * before building the binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * Implements the callback Listener so the three numbered click callbacks created in the
 * constructor route back into _internalCallbackOnClick with their source id.
 */
public class TeaTabMyFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other bound layouts, so mapBindings has nothing nested to resolve and
     * no child bindings need executing.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are placed by this table into slots 20 through
     * 34, after slots 0 to 19, which the layout's own binding tags number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 20);
        // The ids of this entry and of ll_service_persons come from the app module's R class
        // rather than the base module's R, so both must exist in the layout that
        // R.layout.tea_tab_my_fragment resolves to.
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_integral, 21);
        sViewsWithIds.put(R.id.ll_person_data, 22);
        sViewsWithIds.put(R.id.fl_top, 23);
        sViewsWithIds.put(R.id.view_service_top, 24);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_service_persons, 25);
        sViewsWithIds.put(R.id.tv_pt, 26);
        sViewsWithIds.put(R.id.tv_red_circle, 27);
        sViewsWithIds.put(R.id.view_advise, 28);
        sViewsWithIds.put(R.id.view_sign, 29);
        sViewsWithIds.put(R.id.v_systemSchool, 30);
        sViewsWithIds.put(R.id.v_systemWork, 31);
        sViewsWithIds.put(R.id.v_systemLogistics, 32);
        sViewsWithIds.put(R.id.v_systemStudyTop, 33);
        sViewsWithIds.put(R.id.tv_version, 34);
    }
    // views
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final FrameLayout check;
    @NonNull
    public final FrameLayout flAbout;
    @NonNull
    public final FrameLayout flAdvise;
    @NonNull
    public final FrameLayout flChangePwd;
    @NonNull
    public final FrameLayout flChangephone;
    @NonNull
    public final FrameLayout flLearningTask;
    @NonNull
    public final FrameLayout flPlatformStatistics;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final FrameLayout flSign;
    @NonNull
    public final FrameLayout flSystemLogistics;
    @NonNull
    public final FrameLayout flSystemSchool;
    @NonNull
    public final FrameLayout flSystemStudy;
    @NonNull
    public final FrameLayout flSystemWork;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final FrameLayout flYscl;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llPersonData;
    @NonNull
    public final LinearLayout llServicePersons;
    /**
     * This row and mboundView12 have no id in the layout and are kept only so listeners can be
     * attached; they are reached through slots 10 and 12.
     */
    @NonNull
    private final FrameLayout mboundView10;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvRedCircle;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final View vSystemLogistics;
    @NonNull
    public final View vSystemSchool;
    @NonNull
    public final View vSystemStudyTop;
    @NonNull
    public final View vSystemWork;
    @NonNull
    public final View viewAdvise;
    @NonNull
    public final View viewServiceTop;
    @NonNull
    public final View viewSign;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM mVm;
    /**
     * The User is observed through local field slot 0, so a change it reports reaches
     * onFieldChange and sets flag 0x1; the view model, by contrast, is never registered for
     * observation.
     */
    @Nullable
    private com.yq008.partyschool.base.db.bean.User mUser;
    // listeners
    private OnClickListenerImpl mVmOpenAdviseAndroidViewViewOnClickListener;
    /**
     * Each cached listener below is created on the first bind that has a non-null view model and
     * is reused afterwards, with only its target view model swapped through setValue.
     */
    private OnClickListenerImpl1 mVmLearningTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOpenFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOpenMineAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOpenBigDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOpenXietongBangongAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOpenLearnOnlineAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmOpenSignAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmOpenHouQinAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmExitLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mVmOpenAboutAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mVmOpenZhxyJxxtAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mVmOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mVmPlatformStatisticsAndroidViewViewOnClickListener;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Runs mapBindings once over the view tree to fill 35 slots, casts each slot into its field,
     * and clears the tag on every view that carried a binding tag; views found only through
     * sViewsWithIds, such as flTop or tvVersion, keep their tags untouched.
     */
    public TeaTabMyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable-field slot, index 0, which setUser fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView) bindings[19];
        this.btnLogin.setTag(null);
        this.check = (FrameLayout) bindings[14];
        this.check.setTag(null);
        this.flAbout = (FrameLayout) bindings[13];
        this.flAbout.setTag(null);
        this.flAdvise = (FrameLayout) bindings[3];
        this.flAdvise.setTag(null);
        this.flChangePwd = (FrameLayout) bindings[17];
        this.flChangePwd.setTag(null);
        this.flChangephone = (FrameLayout) bindings[16];
        this.flChangephone.setTag(null);
        this.flLearningTask = (FrameLayout) bindings[9];
        this.flLearningTask.setTag(null);
        this.flPlatformStatistics = (FrameLayout) bindings[4];
        this.flPlatformStatistics.setTag(null);
        this.flShare = (FrameLayout) bindings[15];
        this.flShare.setTag(null);
        this.flSign = (FrameLayout) bindings[5];
        this.flSign.setTag(null);
        this.flSystemLogistics = (FrameLayout) bindings[8];
        this.flSystemLogistics.setTag(null);
        this.flSystemSchool = (FrameLayout) bindings[6];
        this.flSystemSchool.setTag(null);
        this.flSystemStudy = (FrameLayout) bindings[11];
        this.flSystemStudy.setTag(null);
        this.flSystemWork = (FrameLayout) bindings[7];
        this.flSystemWork.setTag(null);
        this.flTop = (FrameLayout) bindings[23];
        this.flYscl = (FrameLayout) bindings[18];
        this.flYscl.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llLeft = (LinearLayout) bindings[20];
        this.llPersonData = (LinearLayout) bindings[22];
        this.llServicePersons = (LinearLayout) bindings[25];
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 0 is the root, so this clears the root's layout tag; a later static bind on the
        // same view therefore fails the tag check.
        this.svContent = (ScrollView) bindings[0];
        this.svContent.setTag(null);
        this.tvIntegral = (TextView) bindings[21];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPt = (TextView) bindings[26];
        this.tvRedCircle = (TextView) bindings[27];
        this.tvVersion = (TextView) bindings[34];
        this.vSystemLogistics = (View) bindings[32];
        this.vSystemSchool = (View) bindings[30];
        this.vSystemStudyTop = (View) bindings[33];
        this.vSystemWork = (View) bindings[31];
        this.viewAdvise = (View) bindings[28];
        this.viewServiceTop = (View) bindings[24];
        this.viewSign = (View) bindings[29];
        // Records this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setVm((com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM) variable);
        }
        else if (41 == variableId) {
            setUser((com.yq008.partyschool.base.db.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x2 and requests a rebind. Example: a new view model gives flags 0x2; 0x2 & 0x6
     * is non-zero, so every listener is re-pointed, while 0x2 & 0x5 is 0, so tvName is left alone.
     * A null view model clears those listeners on the next pass.
     */
    public void setVm(@Nullable com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM getVm() {
        return mVm;
    }

    /**
     * updateRegistration runs first so observation moves from the previous User to the new one at
     * slot 0; after that, flag 0x1 gives 0x1 & 0x5 non-zero and 0x1 & 0x6 zero, so only the name
     * text is rebound.
     */
    public void setUser(@Nullable com.yq008.partyschool.base.db.bean.User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.db.bean.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.yq008.partyschool.base.db.bean.User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses for a change to the whole object, marks 0x1 and
     * returns true so the base class schedules a rebind; a change reported with any other field id
     * returns false and leaves tvName as it was.
     */
    private boolean onChangeUser(com.yq008.partyschool.base.db.bean.User User, int fieldId) {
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
        java.lang.String userName = null;
        // mVm and mUser are read once into locals, so the whole pass works from one pair even if a
        // setter replaces either field meanwhile.
        com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm = mVm;
        android.view.View.OnClickListener vmOpenAdviseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmLearningTaskAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenFeedbackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenMineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenBigDataAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenXietongBangongAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.db.bean.User user = mUser;
        android.view.View.OnClickListener vmOpenLearnOnlineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenSignAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenHouQinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmExitLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenAboutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOpenZhxyJxxtAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmPlatformStatisticsAndroidViewViewOnClickListener = null;

        // Mask 0x6 means the view model changed or everything was invalidated. When vm is null
        // every listener local stays null, and the setOnClickListener calls below remove the click
        // handlers from those rows.
        if ((dirtyFlags & 0x6L) != 0) {
                // setValue returns null only for a null argument, and here it always receives a
                // non-null vm, so each local ends up holding its cached listener.
                if (vm != null) {
                    // read vm::openAdvise
                    vmOpenAdviseAndroidViewViewOnClickListener = (((mVmOpenAdviseAndroidViewViewOnClickListener == null) ? (mVmOpenAdviseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOpenAdviseAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::learningTask
                    vmLearningTaskAndroidViewViewOnClickListener = (((mVmLearningTaskAndroidViewViewOnClickListener == null) ? (mVmLearningTaskAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLearningTaskAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openFeedback
                    vmOpenFeedbackAndroidViewViewOnClickListener = (((mVmOpenFeedbackAndroidViewViewOnClickListener == null) ? (mVmOpenFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOpenFeedbackAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openMine
                    vmOpenMineAndroidViewViewOnClickListener = (((mVmOpenMineAndroidViewViewOnClickListener == null) ? (mVmOpenMineAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOpenMineAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openBigData
                    vmOpenBigDataAndroidViewViewOnClickListener = (((mVmOpenBigDataAndroidViewViewOnClickListener == null) ? (mVmOpenBigDataAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOpenBigDataAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openXietongBangong
                    vmOpenXietongBangongAndroidViewViewOnClickListener = (((mVmOpenXietongBangongAndroidViewViewOnClickListener == null) ? (mVmOpenXietongBangongAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOpenXietongBangongAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openLearnOnline
                    vmOpenLearnOnlineAndroidViewViewOnClickListener = (((mVmOpenLearnOnlineAndroidViewViewOnClickListener == null) ? (mVmOpenLearnOnlineAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOpenLearnOnlineAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openSign
                    vmOpenSignAndroidViewViewOnClickListener = (((mVmOpenSignAndroidViewViewOnClickListener == null) ? (mVmOpenSignAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmOpenSignAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openHouQin
                    vmOpenHouQinAndroidViewViewOnClickListener = (((mVmOpenHouQinAndroidViewViewOnClickListener == null) ? (mVmOpenHouQinAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmOpenHouQinAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::exitLogin
                    vmExitLoginAndroidViewViewOnClickListener = (((mVmExitLoginAndroidViewViewOnClickListener == null) ? (mVmExitLoginAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmExitLoginAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openAbout
                    vmOpenAboutAndroidViewViewOnClickListener = (((mVmOpenAboutAndroidViewViewOnClickListener == null) ? (mVmOpenAboutAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mVmOpenAboutAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::openZhxyJxxt
                    vmOpenZhxyJxxtAndroidViewViewOnClickListener = (((mVmOpenZhxyJxxtAndroidViewViewOnClickListener == null) ? (mVmOpenZhxyJxxtAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mVmOpenZhxyJxxtAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::platformStatistics
                    vmPlatformStatisticsAndroidViewViewOnClickListener = (((mVmPlatformStatisticsAndroidViewViewOnClickListener == null) ? (mVmPlatformStatisticsAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mVmPlatformStatisticsAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Mask 0x5 means the User changed or everything was invalidated; with a null User,
        // userName stays null and tvName is given null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // check and flShare both receive the same listener, which forwards to the view model's
            // onClick, so that method receives the clicked view to tell the two apart.
            this.btnLogin.setOnClickListener(vmExitLoginAndroidViewViewOnClickListener);
            this.check.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.flAbout.setOnClickListener(vmOpenAboutAndroidViewViewOnClickListener);
            this.flAdvise.setOnClickListener(vmOpenAdviseAndroidViewViewOnClickListener);
            this.flLearningTask.setOnClickListener(vmLearningTaskAndroidViewViewOnClickListener);
            this.flPlatformStatistics.setOnClickListener(vmPlatformStatisticsAndroidViewViewOnClickListener);
            this.flShare.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.flSign.setOnClickListener(vmOpenSignAndroidViewViewOnClickListener);
            this.flSystemLogistics.setOnClickListener(vmOpenHouQinAndroidViewViewOnClickListener);
            this.flSystemSchool.setOnClickListener(vmOpenZhxyJxxtAndroidViewViewOnClickListener);
            this.flSystemStudy.setOnClickListener(vmOpenLearnOnlineAndroidViewViewOnClickListener);
            this.flSystemWork.setOnClickListener(vmOpenXietongBangongAndroidViewViewOnClickListener);
            this.ivAvatar.setOnClickListener(vmOpenMineAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(vmOpenBigDataAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(vmOpenFeedbackAndroidViewViewOnClickListener);
        }
        // The three callbacks read mVm when clicked, so they never need re-pointing after setVm
        // and are attached only on the full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flChangePwd.setOnClickListener(mCallback7);
            this.flChangephone.setOnClickListener(mCallback6);
            this.flYscl.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvName is the only view fed from the User, and name is the only field read from it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor; an id outside 1 to 3
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model bound, the click is ignored instead of throwing.
                if (vmJavaLangObjectNull) {


                    vm.actionUpdatePhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm = mVm;



                // The password row follows the same rule: no view model, no action.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.actionUpdatePwd();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // The Yscl row follows the same rule as the other two callbacks.
                if (vmJavaLangObjectNull) {


                    vm.actionYscl();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Wraps one view model and forwards clicks to it; setValue returns this so it can be attached
     * directly, or null for a null view model so the view ends up with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick does not check value; executeBindings attaches this listener only after a
            // setValue with a non-null view model.
            this.value.openAdvise(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the clicked view to learningTask.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.learningTask(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openFeedback; it is attached to mboundView12.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFeedback(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openMine; it is attached to the avatar image.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openMine(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openBigData; it is attached to mboundView10.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openBigData(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openXietongBangong for flSystemWork.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openXietongBangong(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openLearnOnline for flSystemStudy.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLearnOnline(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openSign for flSign.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl7 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openSign(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openHouQin for flSystemLogistics.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl8 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHouQin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to exitLogin for btnLogin.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl9 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitLogin(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openAbout for flAbout.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl10 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openAbout(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openZhxyJxxt for flSystemSchool.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl11 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openZhxyJxxt(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClick; it is the one instance shared by two rows.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl12 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to platformStatistics for flPlatformStatistics.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value;
        public OnClickListenerImpl13 setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.platformStatistics(arg0); 
        }
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the app module's tea_tab_my_fragment layout and, when
        // attachToRoot is true, adds it to root before building the binding.
        return (TeaTabMyFragmentBinding)DataBindingUtil.<TeaTabMyFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_tab_my_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no layout params from a parent apply, then
        // passes the new root through bind and its tag check.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_tab_my_fragment, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static TeaTabMyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaTabMyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view still carrying the tag "layout/tea_tab_my_fragment_0" is accepted. Any
        // other view, including one whose tag an earlier binding already cleared, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/tea_tab_my_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaTabMyFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
