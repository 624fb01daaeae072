/*
 * Binds one Detail_Bean.Data.ApplyInfo record to the text views of the item_content_fw layout. The
 * constructor takes the root LinearLayout, twelve bound text views and an unbound title view out
 * of fourteen mapped slots, then calls invalidateAll so that a first pass is queued. setData
 * stores the record and sets bit 0 of mDirtyFlags. executeBindings later reads and clears those
 * flags under the object lock and, if bit 0 or bit 1 was set, copies eleven string fields of the
 * record into the views. The static inflate and bind methods build instances, and bind refuses any
 * root view that does not carry this layout's tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;

public class ItemContentFwBinding extends ViewDataBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings finds by their id rather than by a binding tag. Here that is
     * only the title view, which executeBindings never writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 is the last of the 14 slots that the constructor asks mapBindings for, so the
        // title view ends up in bindings[13].
        sViewsWithIds.put(R.id.title, 13);
    }

    // views
    @NonNull
    public final android.widget.TextView time;
    /**
     * This view is public and executeBindings leaves it alone, so its text is whatever the layout
     * or outside code gives it.
     */
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mPNameView;
    @NonNull
    private final android.widget.TextView mFwaPersonExamineView;
    @NonNull
    private final android.widget.TextView mFwaCheckedSendView;
    @NonNull
    private final android.widget.TextView mFwaPrintNumView;
    @NonNull
    private final android.widget.TextView mDeNameView;
    @NonNull
    private final android.widget.TextView mFwaMainSendView;
    @NonNull
    private final android.widget.TextView mFwaCopySendView;
    @NonNull
    private final android.widget.TextView mFwaApplyNumView;
    @NonNull
    private final android.widget.TextView mFwaDepartExamineView;
    @NonNull
    private final android.widget.TextView mFwaDepartExamineView2;
    @NonNull
    private final android.widget.TextView mFwaPersonCheckView;
    // variables
    @Nullable
    private Detail_Bean.Data.ApplyInfo mData;

    /**
     * Bit 0 (0x1) marks a new data record and bit 1 (0x2) marks a full invalidation. The field
     * starts with every bit set, but the invalidateAll call in the constructor runs after this
     * initializer and replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * bindings holds one view per slot. Slot 0 is the root LinearLayout, slots 1 to 12 are the
     * text views that executeBindings fills, and slot 13 is the title view found by its id. Each
     * bound view has its tag set to null once it is stored. title is not passed to setTag(null).
     */
    public ItemContentFwBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to the superclass means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPNameView = (android.widget.TextView) bindings[1];
        this.mPNameView.setTag(null);
        this.mFwaPersonExamineView = (android.widget.TextView) bindings[10];
        this.mFwaPersonExamineView.setTag(null);
        this.mFwaCheckedSendView = (android.widget.TextView) bindings[11];
        this.mFwaCheckedSendView.setTag(null);
        this.mFwaPrintNumView = (android.widget.TextView) bindings[12];
        this.mFwaPrintNumView.setTag(null);
        this.mDeNameView = (android.widget.TextView) bindings[2];
        this.mDeNameView.setTag(null);
        this.mFwaMainSendView = (android.widget.TextView) bindings[4];
        this.mFwaMainSendView.setTag(null);
        this.mFwaCopySendView = (android.widget.TextView) bindings[5];
        this.mFwaCopySendView.setTag(null);
        this.mFwaApplyNumView = (android.widget.TextView) bindings[6];
        this.mFwaApplyNumView.setTag(null);
        this.mFwaDepartExamineView = (android.widget.TextView) bindings[7];
        this.mFwaDepartExamineView.setTag(null);
        this.mFwaDepartExamineView2 = (android.widget.TextView) bindings[8];
        this.mFwaDepartExamineView2.setTag(null);
        this.mFwaPersonCheckView = (android.widget.TextView) bindings[9];
        this.mFwaPersonCheckView.setTag(null);
        // The public time view is bound like the private views, and executeBindings gives it the
        // fwa_remark value.
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass even when no data has been set. With mData null, every bound view
        // then receives null text, which a TextView shows as empty.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright instead of OR-ing it in, which drops a pending 0x1. This changes
     * nothing visible, because executeBindings tests both bits with one mask and rewrites every
     * view either way.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, and after each setData, until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 23 is accepted. Any other id returns false, which tells the caller that this layout
     * has no such variable. Under id 23, a non-null object that is not an ApplyInfo fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setData((Detail_Bean.Data.ApplyInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and the next pass then empties every bound view. The dirty bit is set
     * under the lock, then notifyPropertyChanged(23) informs this binding's property listeners,
     * and requestRebind schedules executeBindings.
     */
    public void setData(@Nullable Detail_Bean.Data.ApplyInfo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Detail_Bean.Data.ApplyInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized block. A setData that arrives during
        // this pass therefore sets its bit again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFwaApplyNum = null;
        java.lang.String dataFwaCopySend = null;
        java.lang.String dataFwaPersonExamine = null;
        java.lang.String dataDeName = null;
        com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean.Data.ApplyInfo data = mData;
        java.lang.String dataPName = null;
        java.lang.String dataFwaMainSend = null;
        java.lang.String dataFwaRemark = null;
        java.lang.String dataFwaDepartExamine = null;
        java.lang.String dataFwaPrintNum = null;
        java.lang.String dataFwaPersonCheck = null;
        java.lang.String dataFwaCheckedSend = null;

        // The mask 0x3 covers both bits, so a new record (0x1), an invalidateAll (0x2) or both
        // together all lead here. For a null record the reads are skipped and every string stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.fwa_apply_num
                dataFwaApplyNum = data.fwa_apply_num;
                // read data.fwa_copy_send
                dataFwaCopySend = data.fwa_copy_send;
                // read data.fwa_person_examine
                dataFwaPersonExamine = data.fwa_person_examine;
                // read data.de_name
                dataDeName = data.de_name;
                // read data.p_name
                dataPName = data.p_name;
                // read data.fwa_main_send
                dataFwaMainSend = data.fwa_main_send;
                // read data.fwa_remark
                dataFwaRemark = data.fwa_remark;
                // read data.fwa_depart_examine
                dataFwaDepartExamine = data.fwa_depart_examine;
                // read data.fwa_print_num
                dataFwaPrintNum = data.fwa_print_num;
                // read data.fwa_person_check
                dataFwaPersonCheck = data.fwa_person_check;
                // read data.fwa_checked_send
                dataFwaCheckedSend = data.fwa_checked_send;
            }
        }
        // This uses the same mask as the block above, so any pass that read the record also writes
        // all twelve views. Example: setData(r) right after construction leaves the flags at 0x3,
        // and 0x3 & 0x3 is nonzero, so every view is rewritten from r.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPNameView, dataPName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaPersonExamineView, dataFwaPersonExamine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaCheckedSendView, dataFwaCheckedSend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaPrintNumView, dataFwaPrintNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDeNameView, dataDeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaMainSendView, dataFwaMainSend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaCopySendView, dataFwaCopySend);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaApplyNumView, dataFwaApplyNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaDepartExamineView, dataFwaDepartExamine);
            // fwa_depart_examine feeds both this view and the one above it, so the two always show
            // the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaDepartExamineView2, dataFwaDepartExamine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFwaPersonCheckView, dataFwaPersonCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataFwaRemark);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_content_fw into root, attaches it only when attachToRoot
        // is true, and returns this binding type for it.
        return android.databinding.DataBindingUtil.<ItemContentFwBinding>inflate(inflater, R.layout.item_content_fw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFwBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then goes through bind, so the tag check
        // below applies here as well.
        return bind(inflater.inflate(R.layout.item_content_fw, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContentFwBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContentFwBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_content_fw_0. A view from any other layout
        // fails here with a RuntimeException, before the constructor casts any slot.
        if (!"layout/item_content_fw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentFwBinding(bindingComponent, view);
    }
}
