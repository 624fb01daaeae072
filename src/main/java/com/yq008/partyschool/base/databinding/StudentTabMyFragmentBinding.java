/*
 * Binds the student "my" tab layout to a TabMyFragment. The constructor looks up every view once.
 * Each rebind attaches one shared click listener to fifteen views, so all their taps reach the
 * fragment's onClick. Changes are tracked in mDirtyFlags: setTabMyFragment sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings reads and clears the flags under the object lock
 * before it touches any view. The static inflate and bind factories are the entry points, and bind
 * refuses a root view whose tag does not name this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.my.TabMyFragment;

public class StudentTabMyFragmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 15);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_name, 16);
        sViewsWithIds.put(com.yq008.partyschool.R.id.tv_integral, 17);
        sViewsWithIds.put(R.id.fl_top, 18);
        sViewsWithIds.put(R.id.view_service_top, 19);
        sViewsWithIds.put(com.yq008.partyschool.R.id.ll_service_persons, 20);
        sViewsWithIds.put(R.id.tv_pt, 21);
        sViewsWithIds.put(R.id.tv_red_circle, 22);
        sViewsWithIds.put(R.id.view_advise, 23);
        sViewsWithIds.put(R.id.view_sign, 24);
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
    public final FrameLayout flChangeClass;
    @NonNull
    public final FrameLayout flChangePwd;
    @NonNull
    public final FrameLayout flChangephone;
    @NonNull
    public final FrameLayout flFeedback;
    @NonNull
    public final FrameLayout flPlatformStatistics;
    @NonNull
    public final FrameLayout flRank;
    @NonNull
    public final FrameLayout flRecord;
    @NonNull
    public final FrameLayout flShare;
    @NonNull
    public final FrameLayout flSign;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llServicePersons;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPt;
    @NonNull
    public final TextView tvRedCircle;
    @NonNull
    public final View viewAdvise;
    @NonNull
    public final View viewServiceTop;
    @NonNull
    public final View viewSign;
    @NonNull
    public final FrameLayout flYscl;
    // variables
    @Nullable
    private TabMyFragment mTabMyFragment;
    /**
     * Cached so that repeated rebinds reuse one OnClickListenerImpl and only swap the fragment it
     * forwards to.
     */
    private OnClickListenerImpl mTabMyFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full invalidation. Starting at -1L, with all bits
     * set, makes hasPendingBindings report true before the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public StudentTabMyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 is the total slot count: 16 tagged views plus 10 id-only views; changing the layout
        // requires both numbers to stay in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Each cast index must match the slot that mapBindings assigned. Clearing the tag on a
        // tagged view drops its lookup tag once the view is resolved.
        this.btnLogin = (TextView) bindings[14];
        this.btnLogin.setTag(null);
        this.check = (FrameLayout) bindings[12];
        this.check.setTag(null);
        this.flAbout = (FrameLayout) bindings[11];
        this.flAbout.setTag(null);
        this.flAdvise = (FrameLayout) bindings[2];
        this.flAdvise.setTag(null);
        this.flChangeClass = (FrameLayout) bindings[4];
        this.flChangeClass.setTag(null);
        this.flChangePwd = (FrameLayout) bindings[10];
        this.flChangePwd.setTag(null);
        this.flChangephone = (FrameLayout) bindings[9];
        this.flChangephone.setTag(null);
        this.flFeedback = (FrameLayout) bindings[8];
        this.flFeedback.setTag(null);
        this.flPlatformStatistics = (FrameLayout) bindings[3];
        this.flPlatformStatistics.setTag(null);
        this.flRank = (FrameLayout) bindings[6];
        this.flRank.setTag(null);
        this.flRecord = (FrameLayout) bindings[7];
        this.flRecord.setTag(null);
        this.flShare = (FrameLayout) bindings[13];
        this.flShare.setTag(null);
        this.flSign = (FrameLayout) bindings[5];
        this.flSign.setTag(null);
        // Views found only by id, such as flTop, llLeft, the text views and the divider views,
        // keep their tags, so no setTag(null) follows them.
        this.flTop = (FrameLayout) bindings[18];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llLeft = (LinearLayout) bindings[15];
        this.llServicePersons = (LinearLayout) bindings[20];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntegral = (TextView) bindings[17];
        this.tvName = (TextView) bindings[16];
        this.tvPt = (TextView) bindings[21];
        this.tvRedCircle = (TextView) bindings[22];
        this.viewAdvise = (View) bindings[23];
        this.viewServiceTop = (View) bindings[19];
        this.viewSign = (View) bindings[24];
        this.flYscl = (FrameLayout) bindings[25];
        this.flYscl.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // executeBindings, which attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. The value 0x2 alone
                // still passes the 0x3 mask in executeBindings, so every listener is reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast with a ClassCastException.
        if (11 == variableId) {
            setTabMyFragment((TabMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabMyFragment(@Nullable TabMyFragment TabMyFragment) {
        this.mTabMyFragment = TabMyFragment;
        synchronized(this) {
            // Sets the fragment bit so that the next executeBindings rebuilds the listener.
            // notifyPropertyChanged and requestRebind then run outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public TabMyFragment getTabMyFragment() {
        return mTabMyFragment;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout tracks no observable fields, so every field change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs while views
            // are being updated sets new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tabMyFragmentOnClickAndroidViewViewOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.TabMyFragment tabMyFragment = mTabMyFragment;

        // Example: after only setTabMyFragment, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // this block runs. With a null fragment the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tabMyFragment != null) {
                // reuse one listener instance that forwards clicks to the fragment
                if(mTabMyFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mTabMyFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                tabMyFragmentOnClickAndroidViewViewOnClickListener = mTabMyFragmentOnClickAndroidViewViewOnClickListener.setValue(tabMyFragment);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When the fragment is null, this passes null and clears the click listener on all
            // fifteen views.
            btnLogin.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            check.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flAbout.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flAdvise.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flChangeClass.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flChangePwd.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flChangephone.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flFeedback.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flPlatformStatistics.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flRank.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flRecord.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flShare.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flYscl.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            flSign.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
            ivAvatar.setOnClickListener(tabMyFragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to. One instance is shared by every view
         * the binding wires.
         */
        private TabMyFragment value;
        public OnClickListenerImpl setValue(TabMyFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the listeners rather than
            // install one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates student_tab_my_fragment and returns the binding it creates for
        // that layout. The cast relies on that layout being mapped to this class.
        return (StudentTabMyFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_tab_my_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabMyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then bind validates the root tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_tab_my_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static StudentTabMyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentTabMyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, is rejected with
        // a RuntimeException that names the tag found.
        if (!"layout/student_tab_my_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentTabMyFragmentBinding(bindingComponent, view);
    }
}
