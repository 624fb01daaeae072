/*
 * Binds one timeline entry of a document's approval history to its row layout. setItem and
 * setIsShowTime store a HistoryBean and a show-time flag, mark a bit in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and rewrites only the TextViews whose
 * inputs changed. The person line is built from the item's name and advice, and the second line
 * shows a formatted approval time only when the flag is true; otherwise it is blanked. Static
 * inflate and bind helpers create the binding, and bind rejects any root view whose tag does not
 * match this layout.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

public class ItemDocumentApprovalListTimelineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout framelayout;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final TextView tvAcceptStation;
    @NonNull
    public final TextView tvPerson;
    /**
     * Bit set of pending changes: 1 is the item, 2 is the show-time flag and 8 is a full rebind;
     * 16 and 32 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private boolean mIsShowTime;
    @Nullable
    private int mButtonStatus;
    @Nullable
    private DataDocumentApprovalList.DataBean.HistoryBean mItem;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings puts iv_dot at index 3
        // and rlCenter at index 4, after the three bound views at indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dot, 3);
        sViewsWithIds.put(com.yq008.partyschool.base.R.id.rlCenter, 4);
    }

    public ItemDocumentApprovalListTimelineBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Starts with every bit set, and invalidateAll below replaces that with 8, the bit
        // included in masks 9 and 11.
        this.mDirtyFlags = -1;
        // Collects the five views into an array by index, and the tags used to locate the bound
        // ones are cleared just below.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.framelayout = (FrameLayout) bindings[0];
        this.framelayout.setTag((Object) null);
        this.ivDot = (ImageView) bindings[3];
        this.rlCenter = (RelativeLayout) bindings[4];
        this.tvAcceptStation = (TextView) bindings[2];
        this.tvAcceptStation.setTag((Object) null);
        this.tvPerson = (TextView) bindings[1];
        this.tvPerson.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Because masks 9 and 11 both include bit 8, the next executeBindings rewrites both
            // TextViews.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter that marks a bit.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Ids 32, 31 and 19 select item, isShowTime and buttonStatus, and any other id returns false.
     * A null value for 31 or 19 throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            this.setItem((DataDocumentApprovalList.DataBean.HistoryBean) variable);
        } else if (31 == variableId) {
            this.setIsShowTime((Boolean) variable);
        } else if (19 == variableId) {
            this.setButtonStatus((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable DataDocumentApprovalList.DataBean.HistoryBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 is in masks 9 and 11, so both the person line and the time line are
            // recomputed.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public DataDocumentApprovalList.DataBean.HistoryBean getItem() {
        return this.mItem;
    }

    public void setIsShowTime(boolean isShowTime) {
        this.mIsShowTime = isShowTime;
        synchronized (this) {
            // Bit 2 is in mask 11 but not in mask 9, so toggling this flag rewrites only
            // tvAcceptStation.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsShowTime() {
        return this.mIsShowTime;
    }

    public void setButtonStatus(int buttonStatus) {
        this.mButtonStatus = buttonStatus;
    }

    public int getButtonStatus() {
        return this.mButtonStatus;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs after this point marks
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DataDocumentApprovalList.DataBean.HistoryBean item = this.mItem;
        String itemPName = null;
        String itemOfaAdvice = null;
        String itemPNameWithSpace = null;
        boolean isShowTime = this.mIsShowTime;
        String itemOfaTime = null;
        String personText = null;
        String approvalTimeText = null;
        String acceptStationText = null;
        // Example: p_name "Wang" and ofa_advice "Agreed" give "Wang  Agreed", with two spaces
        // between them. With a null item both parts stay null and Java concatenation yields "null
        // null".
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                itemOfaAdvice = item.ofa_advice;
                itemPName = item.p_name;
            }

            itemPNameWithSpace = itemPName + "  ";
            personText = itemPNameWithSpace + itemOfaAdvice;
        }

        // Picks a derived branch bit, 32 to show the time or 16 to hide it, so the time string is
        // formatted only when it will be displayed.
        if ((dirtyFlags & 11) != 0 && (dirtyFlags & 11) != 0) {
            if (isShowTime) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
        }

        if ((dirtyFlags & 32) != 0) {
            if (item != null) {
                itemOfaTime = item.ofa_time;
            }

            // Fills the approval_time format string with ofa_time, and a null item passes null as
            // the argument.
            approvalTimeText = this.tvAcceptStation.getResources().getString(com.yq008.partyschool.base.R.string.approval_time, itemOfaTime);
        }

        // When the flag is false the text becomes the empty string, so the view is cleared instead
        // of keeping earlier text.
        if ((dirtyFlags & 11) != 0) {
            if (isShowTime) {
                acceptStationText = approvalTimeText;
            } else {
                acceptStationText = "";
            }
        }

        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.tvAcceptStation, acceptStationText);
        }

        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvPerson, personText);
        }

    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and attachToRoot decides
        // whether the row is added to root.
        return (ItemDocumentApprovalListTimelineBinding) DataBindingUtil.inflate(inflater, R.layout.item_document_approval_list_timeline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then binds the
        // detached view.
        return bind(inflater.inflate(R.layout.item_document_approval_list_timeline, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDocumentApprovalListTimelineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with a null tag, fails with a RuntimeException that names the tag.
        if (!"layout/item_document_approval_list_timeline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDocumentApprovalListTimelineBinding(bindingComponent, view);
        }
    }
}
