/*
 * Binds a person card to two variables: a DataPersonInfo whose nested data supplies six texts, and
 * a ContactClassDetailAct whose callPhone, sendInfo and sendSms methods become click listeners on
 * the phone text, the msg text and mboundView8. A setter stores its variable, raises that
 * variable's bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then redoes only the view updates whose mask they hit. The
 * three listener stubs are created once, kept in fields and pointed at each new act, so the views
 * keep the same listener objects across passes. Every bind and inflate overload ends in the
 * constructor, and the constructor queues a full pass.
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
 * Person card of the contacts: the person's data from model, the phone (act::callPhone) and the
 * message/SMS buttons (act::sendInfo, act::sendSms).
 */
public class TeaContactClassDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with the slot of the bindings
     * array it lands in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The head image is found by id only and lands in slot 9, after the bound views, so
        // callers can reach it but no pass here ever updates it.
        sViewsWithIds.put(R.id.iv_head, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Bound views sit in the slot their layout tag names. Slots 1 to 6 show the model's texts,
     * slot 2 also takes the call click, and slot 8 takes the SMS click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * msg holds slot 7 and the sendInfo click, and it is public so callers can also reach it
     * directly.
     */
    @NonNull
    public final android.widget.TextView msg;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct mAct;
    /**
     * Only the model's data field is read, so the model may be null or have null data; both cases
     * give empty texts.
     */
    @Nullable
    private com.yq008.partyschool.base.databean.tea_work.DataPersonInfo mModel;
    // listeners
    private OnClickListenerImpl mActCallPhoneAndroidViewViewOnClickListener;
    /**
     * These stay null until the first pass with a non-null act, and are then reused; each one
     * holds only the latest act given to it.
     */
    private OnClickListenerImpl1 mActSendInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActSendSmsAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    public TeaContactClassDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observed fields means onFieldChange never gets a field id, so a change inside
        // the model shows only after setModel is called again.
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, the bound views at 1 to 8, then the views known only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivHead = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a tagged view is picked up, its tag is cleared so the binding tags are not left on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.msg = (android.widget.TextView) bindings[7];
        this.msg.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is the same one the setters and executeBindings use, so a bit set by another
        // thread is not lost when a pass clears the flags.
        synchronized(this) {
                // 0x4L is the flag of the bindings that depend on no variable: a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings zeroes the flags; the -1 set at
            // construction is already replaced by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which lets a caller setting variables by id see that this
        // layout does not declare them. A value of the wrong type under id 15 or 37 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 15 is BR.act, 37 is BR.model; any other id is refused.
        if (15 == variableId) {
            setAct((com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct) variable);
        }
        else if (37 == variableId) {
            setModel((com.yq008.partyschool.base.databean.tea_work.DataPersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new act is not compared with the old one, so setting the same act again still raises bit
     * 0x1 and reattaches the listeners on the next pass.
     */
    public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the act variable changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct getAct() {
        return mAct;
    }

    /**
     * Raising bit 0x2 redoes only the six texts; the listeners are left alone.
     */
    public void setModel(@Nullable com.yq008.partyschool.base.databean.tea_work.DataPersonInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.tea_work.DataPersonInfo getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass raises bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one act and one
        // model even if a setter replaces them meanwhile.
        com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct act = mAct;
        com.yq008.partyschool.base.databean.tea_work.DataPersonInfo model = mModel;
        java.lang.String modelDataName = null;
        java.lang.String modelDataPhone = null;
        java.lang.String modelDataUnit = null;
        java.lang.String modelDataDuties = null;
        java.lang.String modelDataDeName = null;
        java.lang.String modelDataSName = null;
        android.view.View.OnClickListener actCallPhoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSendInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actSendSmsAndroidViewViewOnClickListener = null;

        // Example: after only setModel the flags are 0x2; 0x2 & 0x5 is 0, so the listeners are
        // skipped, and 0x2 & 0x6 is 0x2, so the texts are redone. After invalidateAll the flags
        // are 0x4, which matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null act the three locals stay null and the views get null listeners, so
                // the buttons stop reacting; the stub objects keep the act they last held.
                if (act != null) {
                    // read act::callPhone
                    actCallPhoneAndroidViewViewOnClickListener = (((mActCallPhoneAndroidViewViewOnClickListener == null) ? (mActCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActCallPhoneAndroidViewViewOnClickListener).setValue(act));
                    // read act::sendInfo
                    actSendInfoAndroidViewViewOnClickListener = (((mActSendInfoAndroidViewViewOnClickListener == null) ? (mActSendInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActSendInfoAndroidViewViewOnClickListener).setValue(act));
                    // read act::sendSms
                    actSendSmsAndroidViewViewOnClickListener = (((mActSendSmsAndroidViewViewOnClickListener == null) ? (mActSendSmsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActSendSmsAndroidViewViewOnClickListener).setValue(act));
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model or null model.data leaves all six strings null, and null is then
                // set on every text view, so the old texts are not kept.
                if (model != null) {
                    // read model.data == null ? null : model.data.name
                    modelDataName = model.data == null ? null : model.data.name;
                    // read model.data == null ? null : model.data.phone
                    modelDataPhone = model.data == null ? null : model.data.phone;
                    // read model.data == null ? null : model.data.unit
                    modelDataUnit = model.data == null ? null : model.data.unit;
                    // read model.data == null ? null : model.data.duties
                    modelDataDuties = model.data == null ? null : model.data.duties;
                    // read model.data == null ? null : model.data.de_name
                    modelDataDeName = model.data == null ? null : model.data.de_name;
                    // read model.data == null ? null : model.data.s_name
                    modelDataSName = model.data == null ? null : model.data.s_name;
                }
        }
        // The same mask guards both computing and applying the listeners, so an unchanged act
        // leaves the views' listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(actCallPhoneAndroidViewViewOnClickListener);
            this.msg.setOnClickListener(actSendInfoAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(actSendSmsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, modelDataName);
            // mboundView2 both shows the phone number and starts the call, because it took
            // callPhone above.
            TextViewBindingAdapter.setText(this.mboundView2, modelDataPhone);
            TextViewBindingAdapter.setText(this.mboundView3, modelDataUnit);
            TextViewBindingAdapter.setText(this.mboundView4, modelDataDuties);
            TextViewBindingAdapter.setText(this.mboundView5, modelDataDeName);
            TextViewBindingAdapter.setText(this.mboundView6, modelDataSName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the act that clicks go to; it is replaced by each setValue call.
         */
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        /**
         * A null act yields no listener, so the view is left without one. Otherwise the stub
         * returns itself, so it can be created, pointed and handed out in one expression.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because setValue hands the stub
            // out only for a non-null act.
            this.value.callPhone(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        public OnClickListenerImpl1 setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the act's sendInfo.
            this.value.sendInfo(arg0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value;
        /**
         * Follows the same null rule as the other stubs: no act means no listener.
         */
        public OnClickListenerImpl2 setValue(com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the act's sendSms.
            this.value.sendSms(arg0);
        }
    }

    @NonNull
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id, optionally attaching it to root, and creates
        // this binding through the layout's mapping.
        return DataBindingUtil.<TeaContactClassDetailBinding>inflate(inflater, R.layout.tea_contact_class_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind checks its tag before the binding is
        // created.
        return bind(inflater.inflate(R.layout.tea_contact_class_detail, null, false), bindingComponent);
    }
    @NonNull
    public static TeaContactClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaContactClassDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag, version 0, is accepted.
        if (!"layout/tea_contact_class_detail_0".equals(view.getTag())) {
            // Any other tag, including null, fails here with the tag that was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaContactClassDetailBinding(bindingComponent, view);
    }
}
