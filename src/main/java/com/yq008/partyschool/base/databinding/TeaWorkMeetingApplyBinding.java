/*
 * Binds the meeting-application screen's layout to a WorkMeetingApplyAct, so tapping the six rows
 * and the confirm text calls that object's handler methods. The factories inflate or wrap a tagged
 * view, and the constructor pulls every view out of one array built by mapBindings. setAct and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the object's lock, and attaches one reused listener per handler. Each
 * listener holds the current act and forwards onClick to one method on it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct;

public class TeaWorkMeetingApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects are cached in these seven fields and reused across rebinds; each rebind
     * only retargets them through setValue, so the views keep the same listener instances while
     * the act stays non-null.
     */
    private OnClickListenerImpl mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActSelectDateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActSureClickAndroidViewViewOnClickListener;
    /**
     * Bit value 1 means the act changed and bit value 2 means everything must be rebound; mask 3
     * in executeBindings tests both. The starting value of -1 is replaced by 2 in the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private WorkMeetingApplyAct mAct;
    @NonNull
    public final LinearLayout llMain;
    /**
     * Slots 1 to 6 of the bindings array are the clickable rows; they have no id in sViewsWithIds
     * and are reached only through their slot numbers.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    public final RecyclerView rvMeetingPeople;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMeetingContent;
    @NonNull
    public final TextView tvMeetingLogistics;
    @NonNull
    public final TextView tvMeetingRoom;
    @NonNull
    public final TextView tvMeetingTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSure;

    static {
        // Maps view ids to fixed slots 8 to 14 in the 15-slot bindings array, so mapBindings can
        // place untagged views by id. Slots 0 to 7 are filled from the views' binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_meetingRoom, 10);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_meetingLogistics, 11);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_meetingTitle, 12);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_meetingContent, 13);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rv_meetingPeople, 14);
    }

    public TeaWorkMeetingApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 must cover the highest slot index used below, which is 14 for
        // rvMeetingPeople.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the tag is free for other uses. Views found by id (slots 8 to 14) carry no such marker
        // and are left untouched, except tvSure, which is a tagged slot.
        this.llMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rvMeetingPeople = (RecyclerView) bindings[14];
        this.tvDate = (TextView) bindings[9];
        this.tvMeetingContent = (TextView) bindings[13];
        this.tvMeetingLogistics = (TextView) bindings[11];
        this.tvMeetingRoom = (TextView) bindings[10];
        this.tvMeetingTitle = (TextView) bindings[12];
        this.tvName = (TextView) bindings[8];
        this.tvSure = (TextView) bindings[7];
        this.tvSure.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to it.
        setRootTag(root);
        // Must run last, after every final field is assigned, because the rebind it schedules runs
        // executeBindings, which touches the views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in, so any pending act bit is dropped; mask 3 still
            // matches, so the next executeBindings rewires every listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidate or setAct call until executeBindings takes and clears
            // the flags.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell that the variable is not part of this layout.
        if (15 == variableId) {
            setAct((WorkMeetingApplyAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next rebind then sets null click listeners on all seven views. Example:
     * the flags are 2 after construction; setAct makes them 2|1 = 3; executeBindings sees 3 & 3 !=
     * 0 and rebinds.
     */
    public void setAct(@Nullable WorkMeetingApplyAct Act) {
        this.mAct = Act;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers under the same id 15 that setVariable matches on.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public WorkMeetingApplyAct getAct() {
        return this.mAct;
    }

    /**
     * Returns false because the layout binds no observable fields, so there are no field changes
     * to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl impl;
        OnClickListenerImpl1 impl1;
        OnClickListenerImpl2 impl2;
        OnClickListenerImpl3 impl3;
        OnClickListenerImpl4 impl4;
        OnClickListenerImpl5 impl5;
        OnClickListenerImpl6 impl6;
        // Flags are read and zeroed in one locked step. If setAct runs right after this, it sets
        // bit 1 again and requests another pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = null;
        View.OnClickListener actSureClickAndroidViewViewOnClickListener = null;
        View.OnClickListener actSelectDateClickAndroidViewViewOnClickListener = null;
        View.OnClickListener actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = null;
        // Reads the act once into a local, so all seven listeners in this pass target the same
        // object even if setAct runs at the same time.
        WorkMeetingApplyAct act = this.mAct;
        View.OnClickListener actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = null;
        View.OnClickListener actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = null;
        View.OnClickListener actOpenWorkMeetingRoomActAndroidViewViewOnClickListener = null;
        // With a null act this block is skipped and every listener local stays null. The second
        // block then detaches the click listeners instead of keeping ones that point at an old
        // act.
        if ((dirtyFlags & 3) != 0 && act != null) {
            if (this.mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mActOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself for a non-null act, so the local ends up
            // holding the cached instance bound to the current act.
            actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener = impl.setValue(act);
            if (this.mActSelectDateClickAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mActSelectDateClickAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mActSelectDateClickAndroidViewViewOnClickListener;
            }
            actSelectDateClickAndroidViewViewOnClickListener = impl1.setValue(act);
            if (this.mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener == null) {
                impl2 = new OnClickListenerImpl2();
                this.mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = impl2;
            } else {
                impl2 = this.mActOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener;
            }
            actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener = impl2.setValue(act);
            if (this.mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener == null) {
                impl3 = new OnClickListenerImpl3();
                this.mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = impl3;
            } else {
                impl3 = this.mActOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener;
            }
            actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener = impl3.setValue(act);
            if (this.mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener == null) {
                impl4 = new OnClickListenerImpl4();
                this.mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = impl4;
            } else {
                impl4 = this.mActOpenWorkMeetingContentEditActAndroidViewViewOnClickListener;
            }
            actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener = impl4.setValue(act);
            if (this.mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener == null) {
                impl5 = new OnClickListenerImpl5();
                this.mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener = impl5;
            } else {
                impl5 = this.mActOpenWorkMeetingRoomActAndroidViewViewOnClickListener;
            }
            actOpenWorkMeetingRoomActAndroidViewViewOnClickListener = impl5.setValue(act);
            if (this.mActSureClickAndroidViewViewOnClickListener == null) {
                impl6 = new OnClickListenerImpl6();
                this.mActSureClickAndroidViewViewOnClickListener = impl6;
            } else {
                impl6 = this.mActSureClickAndroidViewViewOnClickListener;
            }
            actSureClickAndroidViewViewOnClickListener = impl6.setValue(act);
        }
        // Runs on the same mask as the block above and also when act is null, so null listeners
        // are set in that case.
        if ((dirtyFlags & 3) != 0) {
            // Rows map to handlers by slot: 1 date, 2 room, 3 logistics, 4 title, 5 content, 6
            // people selection. The confirm text in slot 7 gets sureClick.
            this.mboundView1.setOnClickListener(actSelectDateClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actOpenWorkMeetingRoomActAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actOpenWorkMeetingLogisticsActAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actOpenWorkMeetingTitleEditActAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actOpenWorkMeetingContentEditActAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(actOpenWorkMeetingSelectPeopleActAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(actSureClickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers that use no custom binding
        // adapters can skip passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself, attaching to root
        // only when attachToRoot is true.
        return (TeaWorkMeetingApplyBinding) DataBindingUtil.inflate(inflater, R.layout.tea_work_meeting_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.tea_work_meeting_apply, null, false), bindingComponent);
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaWorkMeetingApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's binding tag is accepted. A view from any
        // other layout, or an untagged one, falls through to the exception.
        if ("layout/tea_work_meeting_apply_0".equals(view.getTag())) {
            return new TeaWorkMeetingApplyBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which prints as "null" when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to openWorkMeetingSelectPeopleAct. The same retarget-and-forward pattern
     * repeats in the six classes below, each for one handler method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl setValue(WorkMeetingApplyAct value) {
            this.value = value;
            // Returning null for a null act lets executeBindings detach the listener instead of
            // attaching one that would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // value is non-null while this listener is attached, because setValue returns null,
            // and no listener is set, whenever value is null.
            this.value.openWorkMeetingSelectPeopleAct(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl1 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selectDateClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl2 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openWorkMeetingTitleEditAct(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl3 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openWorkMeetingLogisticsAct(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl4 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openWorkMeetingContentEditAct(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl5 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openWorkMeetingRoomAct(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private WorkMeetingApplyAct value;

        public OnClickListenerImpl6 setValue(WorkMeetingApplyAct value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.sureClick(arg0);
        }
    }
}
