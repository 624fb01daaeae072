/*
 * Binds a Worker's name to a text view in the tea_my_sign layout and wires the sign row's click to
 * the view model's onSign. Each setter stores its value, sets its dirty bit (0x1 worker, 0x2 vm)
 * and requests a rebind. executeBindings then snapshots the bits and updates only the parts whose
 * mask matches, with 0x4 forcing both. A single OnClickListenerImpl is created lazily and reused,
 * repointed to the current vm on each pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm;

@SuppressWarnings("unchecked")
public class TeaMySignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are views found by id that carry no expressions. Slots 0 to 2 are the root,
        // the name text and the clickable sign row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_headPortrait, 3);
        sViewsWithIds.put(R.id.tv_describe, 4);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.tv_sign, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    public final ImageView imgHeadPortrait;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvSign;
    // variables
    @Nullable
    private MySignVm mVm;
    @Nullable
    private Worker mWorker;
    // listeners
    private OnClickListenerImpl mVmOnSignAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Declares one observable local field, the worker at id 0, and maps 8 view slots.
     * invalidateAll then sets the dirty bits to 0x4, so the first pass sets both the name and the
     * click listener.
     */
    public TeaMySignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgHeadPortrait = (ImageView) bindings[3];
        this.llSign = (LinearLayout) bindings[2];
        this.llSign.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList = (RecyclerView) bindings[7];
        this.tvClass = (TextView) bindings[6];
        this.tvDescribe = (TextView) bindings[4];
        this.tvSign = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside both masks used in executeBindings, 0x5 and 0x6, so a full refresh redoes
     * every binding.
     */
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

    /**
     * Id 42 goes to setVm and 43 to setWorker, the same ids those setters pass to
     * notifyPropertyChanged; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setVm((MySignVm) variable);
        }
        else if (43 == variableId) {
            setWorker((Worker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the worker, the vm is not registered for change notices; only calling this setter
     * again updates the click listener.
     */
    public void setVm(@Nullable MySignVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public MySignVm getVm() {
        return mVm;
    }

    /**
     * Re-registers the observer at local id 0 on the new worker before storing it, then marks bit
     * 0x1.
     */
    public void setWorker(@Nullable Worker Worker) {
        updateRegistration(0, Worker);
        this.mWorker = Worker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public Worker getWorker() {
        return mWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorker((Worker) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the name binding; any other id returns false.
     */
    private boolean onChangeWorker(Worker worker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshot and cleared under the lock, so changes arriving mid-pass schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workerName = null;
        com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm vm = mVm;
        com.yq008.partyschool.base.db.bean.Worker worker = mWorker;

        android.view.View.OnClickListener vmOnSignAndroidViewViewOnClickListener = null;

        // Mask 0x6 means vm or full refresh. For example, after setVm the bits are 0x2. Since 0x2
        // & 0x6 is nonzero, the listener is refreshed; since 0x2 & 0x5 is zero, the name text is
        // left alone. A null vm leaves the listener null, which removes the click handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm::onSign
                    vmOnSignAndroidViewViewOnClickListener = (((mVmOnSignAndroidViewViewOnClickListener == null) ? (mVmOnSignAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSignAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Mask 0x5 means worker or full refresh; a null worker leaves the name null, which clears
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (worker != null) {
                    // read worker.name
                    workerName = worker.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llSign.setOnClickListener(vmOnSignAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workerName);
        }
    }
    @NonNull
    public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate tea_my_sign, optionally attached to root, and build this
        // binding.
        return (TeaMySignBinding)DataBindingUtil.<TeaMySignBinding>inflate(inflater, R.layout.tea_my_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.tea_my_sign, null, false), bindingComponent);
    }
    @NonNull
    public static TeaMySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeaMySignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout; otherwise it throws RuntimeException
        // naming the tag found.
        if (!"layout/tea_my_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeaMySignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): worker
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm that onClick forwards to; setValue replaces it on each binding pass.
         */
        private com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm value;
        /**
         * Returns itself for a non-null vm and null otherwise, so a null vm yields no listener
         * rather than one holding a null target.
         */
        public OnClickListenerImpl setValue(com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to the vm's onSign. The value was set by
         * setValue before the listener was attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSign(arg0); 
        }
    }
}
