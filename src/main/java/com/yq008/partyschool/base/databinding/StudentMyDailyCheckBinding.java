/*
 * Binds the daily-check layout's views to a MyDailyCheckVM so that taps on the sign row, the class
 * label and the grade label call the view model's onSignClick, onClassClick and onGradeClick. The
 * constructor resolves each view from the inflated tree into final fields, then invalidates
 * everything so the first rebind runs. setVm stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the dirty bits under the object lock and attaches
 * or clears the three click listeners. Every static inflate and bind entry point ends in the
 * constructor, after bind checks that the root view's tag names this layout.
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

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM;

public class StudentMyDailyCheckBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to their slot in the array mapBindings returns. Slots 0 to
     * 3 hold the tagged views (root, sign row, class, grade), and slots 4 to 9 come from these
     * ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_headPortrait, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_describe, 6);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.ll_sign, 7);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.RelativeLayout rlSign;
    @NonNull
    public final android.widget.ImageView imgHeadPortrait;
    @NonNull
    public final android.widget.ImageView llSign;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvClass;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSign;
    @Nullable
    private MyDailyCheckVM mVm;
    // listeners
    private StudentMyDailyCheckBinding.OnClickListenerImpl2 mVmOnClassClickListener;
    private StudentMyDailyCheckBinding.OnClickListenerImpl mVmOnGradeClickListener;
    private StudentMyDailyCheckBinding.OnClickListenerImpl1 mVmOnSignClickListener;
    /**
     * Starts with every bit set, so all flags count as pending until invalidateAll in the
     * constructor replaces the value.
     */
    private long mDirtyFlags = -1L;
    
    public StudentMyDailyCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indices 0 to 9. Each cast below assumes its slot holds the view type the
        // field declares; any other type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgHeadPortrait = (android.widget.ImageView) bindings[4];
        this.llSign = (android.widget.ImageView) bindings[7];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Views captured by tag have their tag cleared once they are held in a field.
        this.llRoot.setTag(null);
        this.rlSign = (android.widget.RelativeLayout) bindings[1];
        this.rlSign.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvClass = (android.widget.TextView) bindings[2];
        this.tvClass.setTag(null);
        this.tvDescribe = (android.widget.TextView) bindings[6];
        this.tvGrade = (android.widget.TextView) bindings[3];
        this.tvGrade.setTag(null);
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvSign = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing and keeps only bit 0x2. That bit still falls inside
                // the 0x3 mask executeBindings tests, so a full invalidate reattaches all
                // listeners even when no vm was ever set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 42 is accepted, and it is routed to setVm. Any other id returns false,
        // so the caller knows this binding has no such variable. A value that is not a
        // MyDailyCheckVM throws ClassCastException at the cast.
        switch(variableId) {
            case 42 :
                setVm((com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVm(@Nullable MyDailyCheckVM Vm) {
        // The field is written outside the lock; only the dirty bits are guarded. Null is allowed
        // and makes the next pass detach the listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 42 changed, and the rebind is only scheduled, so bits
        // set by several setVm calls are consumed in one pass.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public MyDailyCheckVM getVm() {
        return mVm;
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setVm that arrives after this
            // sets its bit again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM vm = mVm;
        StudentMyDailyCheckBinding.OnClickListenerImpl VmOnGradeClickListener = null;
        StudentMyDailyCheckBinding.OnClickListenerImpl1 VmOnSignClickListener = null;
        StudentMyDailyCheckBinding.OnClickListenerImpl2 VmOnClassClickListener = null;

        // Mask 0x3 covers both the vm bit and the invalidate bit. For example, a setVm right after
        // construction leaves 0x2|0x1 = 0x3, and either bit alone also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // listeners
            if (vm != null) {
                VmOnGradeClickListener = mVmOnGradeClickListener;
                // Each listener object is created once and cached in its field, then pointed at
                // the current vm through setValue, so rebinding does not allocate new listeners.
                if (mVmOnGradeClickListener == null) {
                    VmOnGradeClickListener = new OnClickListenerImpl();
                    mVmOnGradeClickListener = VmOnGradeClickListener;
                }
                VmOnGradeClickListener = VmOnGradeClickListener.setValue(vm);
                VmOnSignClickListener = mVmOnSignClickListener;
                if (mVmOnSignClickListener == null) {
                    VmOnSignClickListener = new OnClickListenerImpl1();
                    mVmOnSignClickListener = VmOnSignClickListener;
                }
                VmOnSignClickListener = VmOnSignClickListener.setValue(vm);
                VmOnClassClickListener = mVmOnClassClickListener;
                if (mVmOnClassClickListener == null) {
                    VmOnClassClickListener = new OnClickListenerImpl2();
                    mVmOnClassClickListener = VmOnClassClickListener;
                }
                VmOnClassClickListener = VmOnClassClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs outside the vm check, so a null vm clears listeners that an earlier pass
            // attached.
            this.rlSign.setOnClickListener(VmOnSignClickListener);
            this.tvClass.setOnClickListener(VmOnClassClickListener);
            this.tvGrade.setOnClickListener(VmOnGradeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm that the click is forwarded to. setValue returns null for a null vm, so an
         * instance with no target is never attached to a view.
         */
        private MyDailyCheckVM value;
        public OnClickListenerImpl setValue(MyDailyCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to onGradeClick.
            this.value.onGradeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the grade listener, but it forwards to onSignClick and is attached to
         * the sign row.
         */
        private MyDailyCheckVM value;
        public OnClickListenerImpl1 setValue(MyDailyCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding to onClassClick for the class label.
         */
        private MyDailyCheckVM value;
        public OnClickListenerImpl2 setValue(MyDailyCheckVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClassClick(arg0);
        }
    }
    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentMyDailyCheckBinding)DataBindingUtil.<StudentMyDailyCheckBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_my_daily_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyDailyCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_my_daily_check, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyDailyCheckBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyDailyCheckBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted. Any other tag,
        // including null, throws before a binding is built.
        if (!"layout/student_my_daily_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyDailyCheckBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
