/*
 * Binds the student study-tab layout to a TabStudyFragment so that taps on eight RelativeLayouts
 * reach the fragment's open methods. The constructor pulls every view out of the inflated tree
 * into fields. setTabStudyFragment and invalidateAll mark bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under a lock and reattaches the click
 * listeners. Seven listener objects are created on first use and then reused, each pointed at the
 * current fragment. A null fragment detaches every listener. The static inflate and bind methods
 * are the entry points, and bind rejects a root view whose tag does not match this layout.
 */
package com.yq008.partyschool.base.databinding;

import android.view.View;

import com.yq008.partyschool.R;

public class StudentTabStudyFragmentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it as-is.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array (slots 9–17). Slots 0–8 are not listed
     * here, and the constructor clears the tags on those views once mapping is done.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bv_banner, 9);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_classroom, 10);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_dibbling, 11);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_collection, 12);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_player, 13);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_examination, 14);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_error_topic, 15);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_test_practice, 16);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.img_student_practice_error, 17);
    }

    // views
    @android.support.annotation.NonNull
    public final com.yq008.basepro.applib.widget.banner.BannerView bvBanner;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout examination;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout examinationErr;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgClassroom;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgCollection;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgDibbling;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgErrorTopic;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgExamination;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgPlayer;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgStudentPracticeError;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgTestPractice;
    /**
     * Root ScrollView in slot 0. It is private because callers reach it through the binding's
     * root.
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout newExamination;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout newExaminationErr;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlClassicalCourse;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlCollection;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlLivePlay;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlOnlineClassroom;
    // variables
    @android.support.annotation.Nullable
    private com.yq008.partyschool.base.ui.student.study.TabStudyFragment mTabStudyFragment;
    /**
     * The seven listener fields start null. executeBindings creates each one the first time a
     * non-null fragment is bound and reuses it on later passes, retargeting it with setValue.
     */
    private OnClickListenerImpl mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2
     * straight away. Bit 0x1 means the fragment changed and bit 0x2 means rebind everything. Reads
     * and writes happen only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudentTabStudyFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: slot 0 is the root, slots 1–8 are the clickable RelativeLayouts and slots 9–17
        // are the id-mapped views from sViewsWithIds. This count must change if the layout gains
        // or loses bound views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bvBanner = (com.yq008.basepro.applib.widget.banner.BannerView) bindings[9];
        this.examination = (android.widget.RelativeLayout) bindings[5];
        this.examination.setTag(null);
        this.examinationErr = (android.widget.RelativeLayout) bindings[6];
        this.examinationErr.setTag(null);
        this.imgClassroom = (android.widget.ImageView) bindings[10];
        this.imgCollection = (android.widget.ImageView) bindings[12];
        this.imgDibbling = (android.widget.ImageView) bindings[11];
        this.imgErrorTopic = (android.widget.ImageView) bindings[15];
        this.imgExamination = (android.widget.ImageView) bindings[14];
        this.imgPlayer = (android.widget.ImageView) bindings[13];
        this.imgStudentPracticeError = (android.widget.ImageView) bindings[17];
        this.imgTestPractice = (android.widget.ImageView) bindings[16];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newExamination = (android.widget.RelativeLayout) bindings[7];
        this.newExamination.setTag(null);
        this.newExaminationErr = (android.widget.RelativeLayout) bindings[8];
        this.newExaminationErr.setTag(null);
        this.rlClassicalCourse = (android.widget.RelativeLayout) bindings[2];
        this.rlClassicalCourse.setTag(null);
        this.rlCollection = (android.widget.RelativeLayout) bindings[3];
        this.rlCollection.setTag(null);
        this.rlLivePlay = (android.widget.RelativeLayout) bindings[4];
        this.rlLivePlay.setTag(null);
        this.rlOnlineClassroom = (android.widget.RelativeLayout) bindings[1];
        this.rlOnlineClassroom.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first binding pass so the listeners reflect mTabStudyFragment, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than OR. Any pending 0x1 is replaced, but 0x2 alone
                // still passes the 0x3 test in executeBindings, so the fragment is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed a pending
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the tabStudyFragment variable. Any other id returns false to tell the
        // caller this layout has no such variable. A non-matching object type with id 13 would
        // fail the cast.
        if (13 == variableId) {
            setTabStudyFragment((com.yq008.partyschool.base.ui.student.study.TabStudyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabStudyFragment(@android.support.annotation.Nullable com.yq008.partyschool.base.ui.student.study.TabStudyFragment TabStudyFragment) {
        // The field is written before the lock. Only the dirty bit is guarded, and that bit is
        // what executeBindings checks.
        this.mTabStudyFragment = TabStudyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding under id 13, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.yq008.partyschool.base.ui.student.study.TabStudyFragment getTabStudyFragment() {
        return mTabStudyFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change reported here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter call during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless a non-null fragment is bound, so the setOnClickListener
        // calls below then clear every listener.
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenTestPracticeAndroidViewView = null;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamCollectionAndroidViewView = null;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineDibbingAndroidViewView = null;
        com.yq008.partyschool.base.ui.student.study.TabStudyFragment tabStudyFragment = mTabStudyFragment;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamErrorAndroidViewView = null;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenPracticeErrorAndroidViewView = null;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineClassroomAndroidViewView = null;
        android.view.View.OnClickListener javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineExamAndroidViewView = null;

        // 0x3 covers both bits. For example, after the constructor the flags are 0x2, 0x2 & 0x3 =
        // 2, and the branch runs. After setTabStudyFragment alone the flags are 0x1 and it also
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment, no listener is created or retargeted, and the previously
                // cached listeners keep their old target but are no longer attached.
                if (tabStudyFragment != null) {
                    if (mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because tabStudyFragment is
                    // non-null.
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenTestPracticeAndroidViewView = mTabStudyFragmentOpenTestPracticeAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamCollectionAndroidViewView = mTabStudyFragmentOpenExamCollectionAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineDibbingAndroidViewView = mTabStudyFragmentOpenOnlineDibbingAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamErrorAndroidViewView = mTabStudyFragmentOpenExamErrorAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenPracticeErrorAndroidViewView = mTabStudyFragmentOpenPracticeErrorAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineClassroomAndroidViewView = mTabStudyFragmentOpenOnlineClassroomAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                    if (mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener == null) {
                        mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineExamAndroidViewView = mTabStudyFragmentOpenOnlineExamAndroidViewViewOnClickListener.setValue(tabStudyFragment);
                }
        }
        // Attaches the listeners computed above, or null for each when no fragment is bound.
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: examination opens the online exam, examinationErr the exam errors,
            // newExamination test practice, newExaminationErr practice errors, rlClassicalCourse
            // online dibbing and rlCollection the exam collection.
            this.examination.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineExamAndroidViewView);
            this.examinationErr.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamErrorAndroidViewView);
            this.newExamination.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenTestPracticeAndroidViewView);
            this.newExaminationErr.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenPracticeErrorAndroidViewView);
            this.rlClassicalCourse.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineDibbingAndroidViewView);
            this.rlCollection.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenExamCollectionAndroidViewView);
            // rlLivePlay and rlOnlineClassroom get the same listener instance, so a tap on either
            // calls openOnlineClassroom. The ImageView fields get no listeners.
            this.rlLivePlay.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineClassroomAndroidViewView);
            this.rlOnlineClassroom.setOnClickListener(javaLangObjectNullCom0YqCom008PartyschoolBaseUiStudentStudyTabStudyFragmentOpenOnlineClassroomAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks. It is replaced on each rebind through setValue.
         */
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller passes null to setOnClickListener
            // and no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through. value is non-null whenever this listener is
            // attached, because setValue only returns this for a non-null fragment.
            this.value.openTest_practice(arg0); 
        }
    }
    /**
     * Forwards clicks to openExamCollection and is attached to rlCollection.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openExamCollection(arg0); 
        }
    }
    /**
     * Forwards clicks to openOnlineDibbing and is attached to rlClassicalCourse.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOnlineDibbing(arg0); 
        }
    }
    /**
     * Forwards clicks to openExamError and is attached to examinationErr.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openExamError(arg0); 
        }
    }
    /**
     * Forwards clicks to openPractice_error and is attached to newExaminationErr.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPractice_error(arg0); 
        }
    }
    /**
     * Forwards clicks to openOnlineClassroom and is shared by rlLivePlay and rlOnlineClassroom.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOnlineClassroom(arg0); 
        }
    }
    /**
     * Forwards clicks to openOnlineExam and is attached to examination.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.student.study.TabStudyFragment value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.student.study.TabStudyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOnlineExam(arg0); 
        }
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates student_tab_study_fragment into root (attaching only if
        // attachToRoot) and returns the binding for it.
        return android.databinding.DataBindingUtil.<StudentTabStudyFragmentBinding>inflate(inflater, R.layout.student_tab_study_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.student_tab_study_fragment, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Entry point for a view that was already inflated.
     */
    @android.support.annotation.NonNull
    public static StudentTabStudyFragmentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Otherwise a RuntimeException reports the
        // tag that was found, which includes the case of a null tag.
        if (!"layout/student_tab_study_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentTabStudyFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tabStudyFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
