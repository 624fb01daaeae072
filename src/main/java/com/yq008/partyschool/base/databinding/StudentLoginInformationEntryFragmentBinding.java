/*
 * Connects a login information-entry screen layout to a LoginInformationEntry2Frgmt so that eleven
 * of its views forward clicks to handler methods on that fragment. The constructor maps the
 * inflated view tree into an array, keeps typed references to the views, and marks everything
 * dirty. Setting the fragment adds another dirty bit and asks for a rebind. executeBindings later
 * reads and clears those bits under a lock, wraps the fragment in reusable listener objects, and
 * attaches them to the views. The static inflate and bind helpers create an instance from a layout
 * resource or from an existing root view.
 */
package com.yq008.partyschool.base.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt;

/**
 * State is the view references, the single fragment variable and the mDirtyFlags bit field;
 * setters and executeBindings share the flags to decide when listeners must be reattached.
 */
public class StudentLoginInformationEntryFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because nothing in this layout is mapped as an included sub-layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 12 to 34 are found through
     * this table; slots 0 to 11 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two R classes, this module's R and the one in the parent package. The
        // constructor reads each view back by slot number, not by id.
        sViewsWithIds.put(R.id.img_head_portrait, 12);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_name, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.rb_woman, 16);
        sViewsWithIds.put(R.id.rb_man, 17);
        sViewsWithIds.put(R.id.tv_ethnic, 18);
        sViewsWithIds.put(com.yq008.partyschool.R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.id_card_layout, 20);
        sViewsWithIds.put(R.id.tv_idcard, 21);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_date, 22);
        sViewsWithIds.put(R.id.et_position, 23);
        sViewsWithIds.put(R.id.tv_education, 24);
        sViewsWithIds.put(R.id.tv_education_room, 25);
        sViewsWithIds.put(R.id.iv_arrow2, 26);
        sViewsWithIds.put(R.id.tv_political_status, 27);
        sViewsWithIds.put(R.id.tv_unit_rank, 28);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_time, 29);
        sViewsWithIds.put(R.id.tv_join, 30);
        sViewsWithIds.put(R.id.tv_school_name, 31);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_school, 32);
        sViewsWithIds.put(R.id.tv_other_name, 33);
        sViewsWithIds.put(R.id.tv_other, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView etEthnic;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPosition;
    @NonNull
    public final android.widget.RelativeLayout idCardLayout;
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivArrow2;
    /**
     * Private fields hold the root and four views that this class only uses to attach click
     * listeners; callers cannot reach them through this binding.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout layoutHeadPortrait;
    @NonNull
    private final android.widget.TextView tvSubmit;
    @NonNull
    private final android.widget.RelativeLayout layoutEthnic;
    @NonNull
    private final android.widget.RelativeLayout layoutEducation;
    @NonNull
    public final android.widget.RadioButton rbMan;
    @NonNull
    public final android.widget.RadioButton rbWoman;
    @NonNull
    public final android.widget.TextView tvClassroom;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEducation;
    @NonNull
    public final android.widget.TextView tvEducationRoom;
    @NonNull
    public final android.widget.TextView tvEthnic;
    @NonNull
    public final android.widget.EditText tvIdcard;
    @NonNull
    public final android.widget.TextView tvJoin;
    @NonNull
    public final android.widget.TextView tvJoinTime;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.EditText tvOther;
    @NonNull
    public final android.widget.TextView tvOtherName;
    @NonNull
    public final android.widget.TextView tvPartyName;
    @NonNull
    public final android.widget.TextView tvPoliticalStatus;
    @NonNull
    public final android.widget.TextView tvRankName;
    @NonNull
    public final android.widget.EditText tvSchool;
    @NonNull
    public final android.widget.TextView tvSchoolName;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTimeName;
    @NonNull
    public final android.widget.TextView tvUnitRank;
    // variables
    @Nullable
    private LoginInformationEntry2Frgmt mFrgmt;
    /**
     * Each cached listener is created on the first pass with a non-null fragment and then reused,
     * with its target replaced through setValue. The "1" suffix separates two different handlers:
     * clickSelectEthnic and selectEthnicGroup.
     */
    private OnClickListenerImpl1 mFrgmtSelectEthnicAndro;
    private OnClickListenerImpl mFrgmtHeadPortraitAndro;
    private OnClickListenerImpl2 mFrgmtWorkTimeAndro;
    private OnClickListenerImpl3 mFrgmtFaceAndro;
    private OnClickListenerImpl4 mFrgmtSelectEthnicAndro1;
    private OnClickListenerImpl5 mFrgmtClassAndro;
    private OnClickListenerImpl6 mFrgmtSubmitAndro;
    private OnClickListenerImpl7 mFrgmtEnterTimeAndro;
    private OnClickListenerImpl8 mFrgmtEducationAndro;
    private OnClickListenerImpl9 mFrgmtSchoolNameAndro;
    private OnClickListenerImpl10 mFrgmtUnitAndro;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 marks a newly set fragment and 0x2 marks a full invalidation; executeBindings acts
     * when either bit is present.
     */
    private long mDirtyFlags = -1L;

    /**
     * The bind helpers call this after checking the root's tag. The super argument of 0 registers
     * no observable fields, so onFieldChange has nothing to report.
     */
    public StudentLoginInformationEntryFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 35-slot array, indices 0 to 34, with views found by binding tag or through
        // sViewsWithIds. Each field below casts one slot, so a slot number must match the view
        // type declared in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.etEthnic = (android.widget.TextView) bindings[3];
        // Views found through a binding tag have that tag cleared once they are mapped; views
        // found only by id, such as etName, skip this step.
        this.etEthnic.setTag(null);
        this.etName = (android.widget.EditText) bindings[14];
        this.etPosition = (android.widget.EditText) bindings[23];
        this.idCardLayout = (android.widget.RelativeLayout) bindings[20];
        this.imgHeadPortrait = (android.widget.ImageView) bindings[12];
        this.ivArrow = (android.widget.ImageView) bindings[19];
        this.ivArrow2 = (android.widget.ImageView) bindings[26];
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutHeadPortrait = (android.widget.LinearLayout) bindings[1];
        this.layoutHeadPortrait.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[11];
        this.tvSubmit.setTag(null);
        this.layoutEthnic = (android.widget.RelativeLayout) bindings[2];
        this.layoutEthnic.setTag(null);
        this.layoutEducation = (android.widget.RelativeLayout) bindings[6];
        this.layoutEducation.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[17];
        this.rbWoman = (android.widget.RadioButton) bindings[16];
        this.tvClassroom = (android.widget.TextView) bindings[5];
        this.tvClassroom.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[22];
        this.tvEducation = (android.widget.TextView) bindings[24];
        this.tvEducationRoom = (android.widget.TextView) bindings[25];
        this.tvEthnic = (android.widget.TextView) bindings[18];
        this.tvIdcard = (android.widget.EditText) bindings[21];
        this.tvJoin = (android.widget.TextView) bindings[30];
        this.tvJoinTime = (android.widget.TextView) bindings[10];
        this.tvJoinTime.setTag(null);
        this.tvName = (android.widget.TextView) bindings[13];
        this.tvOther = (android.widget.EditText) bindings[34];
        this.tvOtherName = (android.widget.TextView) bindings[33];
        this.tvPartyName = (android.widget.TextView) bindings[4];
        this.tvPartyName.setTag(null);
        this.tvPoliticalStatus = (android.widget.TextView) bindings[27];
        this.tvRankName = (android.widget.TextView) bindings[8];
        this.tvRankName.setTag(null);
        this.tvSchool = (android.widget.EditText) bindings[32];
        this.tvSchoolName = (android.widget.TextView) bindings[31];
        this.tvSex = (android.widget.TextView) bindings[15];
        this.tvStatus = (android.widget.TextView) bindings[7];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[29];
        this.tvTimeName = (android.widget.TextView) bindings[9];
        this.tvTimeName.setTag(null);
        this.tvUnitRank = (android.widget.TextView) bindings[28];
        // Records this binding on the root view. invalidateAll then schedules the first pass,
        // which runs even before any fragment is set and leaves all eleven listeners null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setFrgmt, invalidateAll and executeBindings all read
        // or write.
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is replaced. executeBindings
                // tests the mask 0x3, so either bit alone still triggers the same full listener
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setFrgmt or
            // invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 29 is accepted; it is the id setFrgmt also reports through notifyPropertyChanged.
     * Any other id returns false and changes nothing. A non-fragment object passed under 29 fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setFrgmt((LoginInformationEntry2Frgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrgmt(@Nullable LoginInformationEntry2Frgmt Frgmt) {
        // The field is stored before the dirty bit is set. executeBindings reads mFrgmt only after
        // taking the flags, so a pass triggered by this bit sees this value.
        this.mFrgmt = Frgmt;
        synchronized(this) {
            // Example: with no pass pending the flags go from 0 to 0x1; if the constructor's 0x2
            // is still pending they become 0x3. Both values pass the 0x3 mask test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // If setFrgmt runs several times before the pass, each call overwrites mFrgmt, and the
        // pass binds the last fragment stored.
        super.requestRebind();
    }
    /**
     * Returns the stored fragment, which is null until setFrgmt is called with a value.
     */
    @Nullable
    public LoginInformationEntry2Frgmt getFrgmt() {
        return mFrgmt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setFrgmt arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener frgmtSelectEthnicAndro = null;
        android.view.View.OnClickListener frgmtHeadPortraitAndro = null;
        android.view.View.OnClickListener frgmtWorkTimeAndro = null;
        android.view.View.OnClickListener frgmtFaceAndro = null;
        android.view.View.OnClickListener frgmtSelectEthnicAndro1 = null;
        android.view.View.OnClickListener frgmtClassAndro = null;
        android.view.View.OnClickListener frgmtSubmitAndro = null;
        android.view.View.OnClickListener frgmtEnterTimeAndro = null;
        android.view.View.OnClickListener frgmtEducationAndro = null;
        // Read once into a local, so all eleven listeners in this pass target the same fragment
        // even if mFrgmt changes meanwhile.
        com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt frgmt = mFrgmt;
        android.view.View.OnClickListener frgmtSchoolNameAndro = null;
        android.view.View.OnClickListener frgmtUnitAndro = null;

        // Either the fragment bit or the full-invalidate bit leads here. With flags at 0, nothing
        // is recomputed or reattached.
        if ((dirtyFlags & 0x3L) != 0) {

                // For each handler, the cached listener is created if absent, and setValue returns
                // it with the fragment as target. With a null fragment every local stays null, so
                // the block below removes all listeners while the cached objects keep their old
                // target unattached.
                if (frgmt != null) {
                    // read frgmt::clickSelectEthnic
                    frgmtSelectEthnicAndro = (((mFrgmtSelectEthnicAndro == null) ? (mFrgmtSelectEthnicAndro = new OnClickListenerImpl1()) : mFrgmtSelectEthnicAndro).setValue(frgmt));
                    // read frgmt::onHeadPortrait
                    frgmtHeadPortraitAndro = (((mFrgmtHeadPortraitAndro == null) ? (mFrgmtHeadPortraitAndro = new OnClickListenerImpl()) : mFrgmtHeadPortraitAndro).setValue(frgmt));
                    // read frgmt::onClickWorkTime
                    frgmtWorkTimeAndro = (((mFrgmtWorkTimeAndro == null) ? (mFrgmtWorkTimeAndro = new OnClickListenerImpl2()) : mFrgmtWorkTimeAndro).setValue(frgmt));
                    // read frgmt::onClickFace
                    frgmtFaceAndro = (((mFrgmtFaceAndro == null) ? (mFrgmtFaceAndro = new OnClickListenerImpl3()) : mFrgmtFaceAndro).setValue(frgmt));
                    // read frgmt::selectEthnicGroup
                    frgmtSelectEthnicAndro1 = (((mFrgmtSelectEthnicAndro1 == null) ? (mFrgmtSelectEthnicAndro1 = new OnClickListenerImpl4()) : mFrgmtSelectEthnicAndro1).setValue(frgmt));
                    // read frgmt::onClickClass
                    frgmtClassAndro = (((mFrgmtClassAndro == null) ? (mFrgmtClassAndro = new OnClickListenerImpl5()) : mFrgmtClassAndro).setValue(frgmt));
                    // read frgmt::onSubmit
                    frgmtSubmitAndro = (((mFrgmtSubmitAndro == null) ? (mFrgmtSubmitAndro = new OnClickListenerImpl6()) : mFrgmtSubmitAndro).setValue(frgmt));
                    // read frgmt::onClickEnterTime
                    frgmtEnterTimeAndro = (((mFrgmtEnterTimeAndro == null) ? (mFrgmtEnterTimeAndro = new OnClickListenerImpl7()) : mFrgmtEnterTimeAndro).setValue(frgmt));
                    // read frgmt::onClickEducation
                    frgmtEducationAndro = (((mFrgmtEducationAndro == null) ? (mFrgmtEducationAndro = new OnClickListenerImpl8()) : mFrgmtEducationAndro).setValue(frgmt));
                    // read frgmt::onClickSchoolName
                    frgmtSchoolNameAndro = (((mFrgmtSchoolNameAndro == null) ? (mFrgmtSchoolNameAndro = new OnClickListenerImpl9()) : mFrgmtSchoolNameAndro).setValue(frgmt));
                    // read frgmt::onClickUnit
                    frgmtUnitAndro = (((mFrgmtUnitAndro == null) ? (mFrgmtUnitAndro = new OnClickListenerImpl10()) : mFrgmtUnitAndro).setValue(frgmt));
                }
        }
        // The same test applies every listener, or null, in one sweep. This block fixes which view
        // calls which handler; for example, tvJoinTime calls onClickWorkTime and tvTimeName calls
        // onClickEnterTime.
        if ((dirtyFlags & 0x3L) != 0) {

            // etEthnic calls clickSelectEthnic, while its container layoutEthnic calls
            // selectEthnicGroup, a different handler.
            this.etEthnic.setOnClickListener(frgmtSelectEthnicAndro);
            this.layoutHeadPortrait.setOnClickListener(frgmtHeadPortraitAndro);
            this.tvSubmit.setOnClickListener(frgmtSubmitAndro);
            this.layoutEthnic.setOnClickListener(frgmtSelectEthnicAndro1);
            this.layoutEducation.setOnClickListener(frgmtEducationAndro);
            this.tvClassroom.setOnClickListener(frgmtClassAndro);
            this.tvJoinTime.setOnClickListener(frgmtWorkTimeAndro);
            // Handlers follow these assignments, not the field names: tvPartyName calls
            // onClickSchoolName, tvRankName calls onClickUnit and tvStatus calls onClickFace.
            this.tvPartyName.setOnClickListener(frgmtSchoolNameAndro);
            this.tvRankName.setOnClickListener(frgmtUnitAndro);
            this.tvStatus.setOnClickListener(frgmtFaceAndro);
            this.tvTimeName.setOnClickListener(frgmtEnterTimeAndro);
        }
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which supplies layout params;
        // when attachToRoot is true, the inflated view is also added to root.
        return android.databinding.DataBindingUtil.<StudentLoginInformationEntryFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_login_information_entry_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // below applies on this path too.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_login_information_entry_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentLoginInformationEntryFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including null, throws
        // RuntimeException showing the tag found, so a view from another layout cannot be bound
        // here.
        if (!"layout/student_login_information_entry_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Passes the component, possibly null, straight to the constructor.
        return new StudentLoginInformationEntryFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): frgmt
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Attached to layoutHeadPortrait and calls onHeadPortrait. This class and its ten siblings
         * differ only in the fragment method that onClick calls.
         */
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            // Returns null for a null target, so the caller would attach no listener rather than
            // one that points at nothing. executeBindings calls this only with a non-null
            // fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment. The target must have been set non-null by
            // setValue before this listener is attached.
            this.value.onHeadPortrait(arg0); 
        }
    }
    /**
     * Attached to etEthnic and calls clickSelectEthnic on the fragment.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSelectEthnic(arg0); 
        }
    }
    /**
     * Attached to tvJoinTime and calls onClickWorkTime on the fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWorkTime(arg0); 
        }
    }
    /**
     * Attached to tvStatus and calls onClickFace on the fragment.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl3 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFace(arg0); 
        }
    }
    /**
     * Attached to layoutEthnic and calls selectEthnicGroup on the fragment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl4 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEthnicGroup(arg0); 
        }
    }
    /**
     * Attached to tvClassroom and calls onClickClass on the fragment.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl5 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClass(arg0); 
        }
    }
    /**
     * Attached to tvSubmit and calls onSubmit on the fragment.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl6 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * Attached to tvTimeName and calls onClickEnterTime on the fragment.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl7 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEnterTime(arg0); 
        }
    }
    /**
     * Attached to layoutEducation and calls onClickEducation on the fragment.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl8 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEducation(arg0); 
        }
    }
    /**
     * Attached to tvPartyName and calls onClickSchoolName on the fragment.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl9 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSchoolName(arg0); 
        }
    }
    /**
     * Attached to tvRankName and calls onClickUnit on the fragment.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value;
        public OnClickListenerImpl10 setValue(com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUnit(arg0); 
        }
    }
}
