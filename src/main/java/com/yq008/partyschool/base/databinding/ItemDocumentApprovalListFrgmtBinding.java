/*
 * Binds one row of a document approval list. Three inputs drive the row: an item bean, a fragment
 * and an integer button status. They set the text, visibility, background and click handling of
 * views found in the inflated layout. Each setter stores its value, sets a dirty bit and asks for
 * a rebind; executeBindings later reads and clears those bits under a lock and updates only the
 * views whose inputs changed. The item fills the name and create-time texts, the status picks
 * which buttons show and how the first one looks, and the fragment is read only when a button is
 * clicked, with the current item and sometimes the status.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt;

/**
 * Implements the callback Listener so each of the five OnClickListener instances calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemDocumentApprovalListFrgmtBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts to map, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the RecyclerView by resource ID at slot 8, so mapBindings finds it although no
        // expression is bound to it; slots 0 to 7 are found through their layout tags.
        sViewsWithIds.put(R.id.rv_timelineList, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * First action button: its text, background and visibility all follow the button status, and a
     * click sends the item together with that status.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown only when the status is 1; a click calls clickSend, the same method as mboundView1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown together with mboundView2 at status 1; a click calls clickEnd.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the preview click listener (source 4), but these bindings never set its visibility or
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Only given a click listener (source 5, delete); no image or visibility is bound to it here.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTimelineList;
    /**
     * Filled from the create_time string resource, formatted with the item's update time.
     */
    @NonNull
    public final android.widget.TextView tvCreateTime;
    /**
     * Shows the item's name, cleared to null when no item is set.
     */
    @NonNull
    public final android.widget.TextView tvFileName;
    // variables
    @Nullable
    private DataDocumentApprovalList.DataBean mItem;
    @Nullable
    private DocumentApprovalListFrgmt mFrgmt;
    @Nullable
    private int mButtonStatus;
    /**
     * Bits for inputs changed since the last pass, per the flag mapping at the end: 0x1 item, 0x2
     * fragment, 0x4 status, 0x8 full refresh. It starts at -1, but the constructor's invalidateAll
     * overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemDocumentApprovalListFrgmtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the views tagged 0 to 7 in the layout plus the RecyclerView at slot 8 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the view; the RecyclerView, found by ID
        // instead, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvTimelineList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvCreateTime = (android.widget.TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[5];
        this.tvFileName.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after every listener field is assigned, so the first binding pass attaches
        // listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone reaches every update, because each mask
                // tested in executeBindings either contains it or depends on bits set by a block
                // that does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input bit waits for executeBindings, including a fragment-only change
        // that updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by numeric ID: 32 item, 29 fragment, 19 button status; any other ID
        // returns false and changes nothing. For ID 19 the value is unboxed, so passing null
        // throws NullPointerException.
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((DataDocumentApprovalList.DataBean) variable);
        }
        else if (29 == variableId) {
            setFrgmt((DocumentApprovalListFrgmt) variable);
        }
        else if (19 == variableId) {
            setButtonStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DataDocumentApprovalList.DataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the lock and the bit set inside it; executeBindings
            // reads the fields only after taking its snapshot of the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public DataDocumentApprovalList.DataBean getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, which no update block in executeBindings tests, so a new fragment changes no
     * view; clicks read mFrgmt directly when they happen.
     */
    public void setFrgmt(@Nullable DocumentApprovalListFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public DocumentApprovalListFrgmt getFrgmt() {
        return mFrgmt;
    }
    public void setButtonStatus(int ButtonStatus) {
        this.mButtonStatus = ButtonStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public int getButtonStatus() {
        return mButtonStatus;
    }

    /**
     * The constructor declares zero observed local fields, so no field-change notice ever marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step, so a setter running during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String createTimeText = null;
        java.lang.String itemOfUpdatetime = null;
        boolean buttonStatusIs0 = false;
        boolean buttonStatusIs1 = false;
        boolean buttonStatusIs2 = false;
        boolean buttonStatusIs3 = false;
        boolean buttonStatusIs0OrIs2 = false;
        boolean buttonStatusIs0OrIs2OrIs3 = false;
        int buttonStatusIs1Visibility = 0;
        int buttonStatusIs0OrIs2OrIs3Visibility = 0;
        android.graphics.drawable.Drawable buttonStatusIs3Background = null;
        java.lang.String buttonStatusIs2Text = null;
        java.lang.String buttonStatusIs0Text = null;
        com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList.DataBean item = mItem;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt frgmt = mFrgmt;
        int buttonStatus = mButtonStatus;
        java.lang.String itemOfName = null;

        // Mask 0x9 means the item changed or a full refresh. With a null item both strings stay
        // null, so the name is cleared and the create_time format gets a null argument.
        if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.of_updatetime
                    itemOfUpdatetime = item.of_updatetime;
                    // read item.of_name
                    itemOfName = item.of_name;
                }


                // read @string/create_time
                createTimeText = tvCreateTime.getResources().getString(R.string.create_time, itemOfUpdatetime);
        }
        // Mask 0xc means the status changed or a full refresh. For any status other than 0 the
        // branch below sets 0x1000 and 0x10000, which are the bits that later allow the status-2
        // test to run.
        if ((dirtyFlags & 0xcL) != 0) {



                // read buttonStatus == 0
                buttonStatusIs0 = (buttonStatus) == (0);
                // read buttonStatus == 1
                buttonStatusIs1 = (buttonStatus) == (1);
                // read buttonStatus == 3
                buttonStatusIs3 = (buttonStatus) == (3);
            if((dirtyFlags & 0xcL) != 0) {
                if(buttonStatusIs0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buttonStatusIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buttonStatusIs3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read buttonStatus == 1 ? View.VISIBLE : View.GONE
                buttonStatusIs1Visibility = ((buttonStatusIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonStatus == 3 ? @drawable/btn_blue_selector : @drawable/btn_orange_selector
                buttonStatusIs3Background = ((buttonStatusIs3) ? (getDrawableFromResource(mboundView1, R.drawable.btn_blue_selector)) : (getDrawableFromResource(mboundView1, R.drawable.btn_orange_selector)));
        }
        // 0x11000 is set above only for a non-zero status, so buttonStatusIs2 is computed only
        // then; at status 0 it stays false, and every expression that reads it checks status 0
        // first.
        if ((dirtyFlags & 0x11000L) != 0) {



                // read buttonStatus == 2
                buttonStatusIs2 = (buttonStatus) == (2);
            if((dirtyFlags & 0x10000L) != 0) {
                if(buttonStatusIs2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Label for a non-zero status: status 2 gets the first literal, and any other non-zero
            // status gets the second.
            if((dirtyFlags & 0x10000L) != 0) {


                // read buttonStatus == 2 ? "发布预览" : "查看可浏览人员名单"
                buttonStatusIs2Text = ((buttonStatusIs2) ? ("发布预览") : ("查看可浏览人员名单"));
            }
        }
        // Worked example: at status 0 the label is the literal here and buttonStatusIs0OrIs2 is
        // true. At status 2 the label comes from buttonStatusIs2Text and the flag is true. At
        // status 3 the flag is false and the label is the second literal from the block above.
        if ((dirtyFlags & 0xcL) != 0) {



                // read buttonStatus == 0 ? true : buttonStatus == 2
                buttonStatusIs0OrIs2 = ((buttonStatusIs0) ? (true) : (buttonStatusIs2));
                // read buttonStatus == 0 ? "送审" : buttonStatus == 2 ? "发布预览" : "查看可浏览人员名单"
                buttonStatusIs0Text = ((buttonStatusIs0) ? ("送审") : (buttonStatusIs2Text));
            if((dirtyFlags & 0xcL) != 0) {
                if(buttonStatusIs0OrIs2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // mboundView1 shows for status 0, 2 or 3 and is gone otherwise. For example, status 1
        // hides it while mboundView2 and mboundView3 become visible, and a status such as 5 hides
        // all three.
        if ((dirtyFlags & 0xcL) != 0) {



                // read buttonStatus == 0 ? true : buttonStatus == 2 ? true : buttonStatus == 3
                buttonStatusIs0OrIs2OrIs3 = ((buttonStatusIs0OrIs2) ? (true) : (buttonStatusIs3));
            if((dirtyFlags & 0xcL) != 0) {
                if(buttonStatusIs0OrIs2OrIs3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (buttonStatus == 0 || buttonStatus == 2 || buttonStatus == 3) ? View.VISIBLE : View.GONE
                buttonStatusIs0OrIs2OrIs3Visibility = ((buttonStatusIs0OrIs2OrIs3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; later item or status updates skip
            // this block because the listener objects never change.
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Background, label and visibility are applied together from the values worked out
            // above for the current status.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, buttonStatusIs3Background);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, buttonStatusIs0Text);
            this.mboundView1.setVisibility(buttonStatusIs0OrIs2OrIs3Visibility);
            this.mboundView2.setVisibility(buttonStatusIs1Visibility);
            this.mboundView3.setVisibility(buttonStatusIs1Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // On a full refresh the item block also ran, so both texts are set even before any
            // item is given.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemOfName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields at click time, so the fragment gets the item and status
        // bound now, not those present when the listener was attached. A null fragment makes the
        // click do nothing.
        switch(sourceId) {
            // Source 1 is mboundView1; it passes the current status along with the item.
            case 1: {
                // localize variables for thread safety
                // item
                DataDocumentApprovalList.DataBean item = mItem;
                // frgmt
                DocumentApprovalListFrgmt frgmt = mFrgmt;
                // buttonStatus
                int buttonStatus = mButtonStatus;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                // frgmt != null
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickSend(item, buttonStatus);
                }
                break;
            }
            // Source 5 is the image view and asks the fragment to delete the item.
            case 5: {
                // localize variables for thread safety
                // item
                DataDocumentApprovalList.DataBean item = mItem;
                // frgmt
                DocumentApprovalListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                // frgmt != null
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickDelete(item);
                }
                break;
            }
            // Source 3 is mboundView3, shown only at status 1, and calls clickEnd.
            case 3: {
                // localize variables for thread safety
                // item
                DataDocumentApprovalList.DataBean item = mItem;
                // frgmt
                DocumentApprovalListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                // frgmt != null
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickEnd(item);
                }
                break;
            }
            // Source 4 is mboundView4 and calls clickPreview.
            case 4: {
                // localize variables for thread safety
                // item
                DataDocumentApprovalList.DataBean item = mItem;
                // frgmt
                DocumentApprovalListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                // frgmt != null
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickPreview(item);
                }
                break;
            }
            // Source 2 is mboundView2 and calls the same clickSend as source 1. It is visible only
            // at status 1, so after a binding pass the status it passes is 1.
            case 2: {
                // localize variables for thread safety
                // item
                DataDocumentApprovalList.DataBean item = mItem;
                // frgmt
                DocumentApprovalListFrgmt frgmt = mFrgmt;
                // buttonStatus
                int buttonStatus = mButtonStatus;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                // frgmt != null
                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {




                    frgmt.clickSend(item, buttonStatus);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row layout and lets DataBindingUtil build this binding, attaching to root
        // only when attachToRoot is true.
        return (ItemDocumentApprovalListFrgmtBinding)android.databinding.DataBindingUtil.<ItemDocumentApprovalListFrgmtBinding>inflate(inflater, com.yq008.partyschool.R.layout.item_document_approval_list_frgmt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.item_document_approval_list_frgmt, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDocumentApprovalListFrgmtBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, such as one inflated from
        // another layout, with a RuntimeException that quotes the tag found.
        if (!"layout/item_document_approval_list_frgmt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDocumentApprovalListFrgmtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): frgmt
        flag 2 (0x4L): buttonStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
