/*
 * Binds one document list row to a DataDocumentPreview.DataBean and switches the row between
 * preview and non-preview display. mboundView1 shows of_name, and mboundView2 shows of_view and is
 * visible only in preview. mboundView3 shows ofs_time in preview; otherwise it shows the
 * approval_time text when ofa_status is 1, or a fixed literal for any other status. Item and
 * preview setters mark bits in mDirtyFlags and request a rebind. executeBindings then adds derived
 * bits for each branch it takes, so it reads only the item fields that the chosen text needs. The
 * two views' text colours swap with the same condition.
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
import android.widget.TextView;

import com.yq008.partyschool.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

public class ItemHomeDocumentListFrgmtBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private DataDocumentPreview.DataBean mItem;
    @Nullable
    private boolean mIsPreview;
    /**
     * Base bits: 0x1 means item changed, 0x2 means isPreview changed, 0x4 means rebind all.
     * executeBindings ORs in further bits locally to record which branch applies: 0x8 or 0x10 for
     * non-preview or preview, and 0x100 or 0x80 for status 1 or any other status.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDocumentListFrgmtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers four slots: the root FrameLayout at 0 and three TextViews at 1 to 3. No views
        // are exposed publicly because sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which is inside every mask tested in executeBindings
            // (0x5, 0x6 and 0x7), so every view gets refreshed.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 sets the item and id 30 sets isPreview; other ids return false. A null Boolean for
        // id 30 throws NullPointerException when unboxed.
        if (32 == variableId) {
            setItem((com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean) variable);
        } else if (30 == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 drives the name and view-count texts (mask 0x5) and the status branch (mask
            // 0x7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean getItem() {
        return mItem;
    }

    public void setIsPreview(boolean isPreview) {
        this.mIsPreview = isPreview;
        synchronized (this) {
            // Bit 0x2 falls inside masks 0x6 and 0x7, so a preview change refreshes mboundView2's
            // visibility as well as mboundView3's text and both text colours. It leaves the
            // mask-0x5 name and of_view texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public boolean getIsPreview() {
        return mIsPreview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock that setters use. Setter calls made
            // during the pass raise fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemOfaStatusInt1 = false;
        java.lang.String itemOfaTime = null;
        java.lang.String itemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString = null;
        int itemOfaStatus = 0;
        int mboundView3AndroidColorTextRedMboundView3AndroidColorTextBlack3 = 0;
        int mboundView1AndroidColorTextBlack3MboundView1AndroidColorTextRed = 0;
        java.lang.String mboundView3AndroidStringApprovalTimeItemOfaTime = null;
        int mboundView2ViewVISIBLEViewGONE = 0;
        java.lang.String itemOfsTime = null;
        java.lang.String IsPreviewItemOfsTimeItemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString = null;
        java.lang.String itemOfView = null;
        com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean item = mItem;
        boolean isPreview = mIsPreview;
        java.lang.String itemOfName = null;


        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x7L) != 0) {
                    // Picks the branch for this pass. Preview adds 0x10 so that ofs_time is read,
                    // and non-preview adds 0x8 so that ofa_status and the status text are
                    // computed.
                    if (isPreview) {

                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    } else {

                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isPreview) {

                            dirtyFlags |= 0x1000L;
                    } else {

                            dirtyFlags |= 0x800L;
                    }
                }


                // read IsPreview ? View.VISIBLE : View.GONE
                mboundView2ViewVISIBLEViewGONE = (isPreview) ? View.VISIBLE : View.GONE;
            }
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves of_view and of_name null, so both TextViews receive null
                // text.
                if (item != null) {
                    // read item.of_view
                    itemOfView = item.of_view;
                    // read item.of_name
                    itemOfName = item.of_name;
                }
        }
        if ((dirtyFlags & 0x2018L) != 0) {



                // Runs only on the non-preview path (0x8). In preview itemOfaStatusInt1 stays
                // false, but that is harmless because the preview checks below take over.
                if ((dirtyFlags & 0x2008L) != 0) {

                    if (item != null) {
                        // read item.ofa_status
                        itemOfaStatus = item.ofa_status;
                    }


                    // read (item.ofa_status) == (1)
                    itemOfaStatusInt1 = (itemOfaStatus) == (1);
                    if((dirtyFlags & 0x8L) != 0) {
                        // Status 1 adds 0x100, which triggers the approval_time string below. Any
                        // other status adds 0x80, and the literal text is used instead.
                        if(itemOfaStatusInt1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    // Only the preview path reads ofs_time; otherwise itemOfsTime stays null and
                    // is never shown.
                    if (item != null) {
                        // read item.ofs_time
                        itemOfsTime = item.ofs_time;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read IsPreview ? true : (item.ofa_status) == (1)
                boolean isPreviewBooleanTrueItemOfaStatusInt1 = (isPreview) ? true : itemOfaStatusInt1;
            if((dirtyFlags & 0x7L) != 0) {
                if(isPreviewBooleanTrueItemOfaStatusInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read (IsPreview ? true : (item.ofa_status) == (1)) ? @color/text_black3 : @color/text_red
            mboundView1AndroidColorTextBlack3MboundView1AndroidColorTextRed = ((isPreviewBooleanTrueItemOfaStatusInt1) ? (getColorFromResource(mboundView1, R.color.text_black3)) : (getColorFromResource(mboundView1, R.color.text_red)));
            // read (IsPreview ? true : (item.ofa_status) == (1)) ? @color/text_red : @color/text_black3
            mboundView3AndroidColorTextRedMboundView3AndroidColorTextBlack3 = ((isPreviewBooleanTrueItemOfaStatusInt1) ? (getColorFromResource(mboundView3, R.color.text_red)) : (getColorFromResource(mboundView3, R.color.text_black3)));
        }
        // Because 0x100 is only set after 0x8, the approval string is built only when not in
        // preview and the status is 1. That avoids a resource lookup in other cases.
        if ((dirtyFlags & 0x100L) != 0) {



                if (item != null) {
                    // read item.ofa_time
                    itemOfaTime = item.ofa_time;
                }


                // read @string/approval_time(item.ofa_time)
                mboundView3AndroidStringApprovalTimeItemOfaTime = mboundView3.getResources().getString(com.yq008.partyschool.base.R.string.approval_time, itemOfaTime);
        }
        if ((dirtyFlags & 0x8L) != 0) {



                // read (item.ofa_status) == (1) ? @string/approval_time(item.ofa_time) : ("待您审批")
                itemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString = (itemOfaStatusInt1) ? mboundView3AndroidStringApprovalTimeItemOfaTime : ("待您审批");
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read IsPreview ? item.ofs_time : ((item.ofa_status) == (1) ? @string/approval_time(item.ofa_time) : ("待您审批"))
                IsPreviewItemOfsTimeItemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString = (isPreview) ? itemOfsTime : itemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means these texts change only with the item or a full rebind, not with
            // isPreview.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemOfName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOfView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Colours and mboundView3's text are written together under mask 0x7, since any base
            // change can alter the preview-or-approved condition.
            this.mboundView1.setTextColor(mboundView1AndroidColorTextBlack3MboundView1AndroidColorTextRed);
            this.mboundView3.setTextColor(mboundView3AndroidColorTextRedMboundView3AndroidColorTextBlack3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, IsPreviewItemOfsTimeItemOfaStatusInt1MboundView3AndroidStringApprovalTimeItemOfaTimeJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility depends only on isPreview, so an item change alone (0x1) skips this
            // write.
            this.mboundView2.setVisibility(mboundView2ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeDocumentListFrgmtBinding) DataBindingUtil.<ItemHomeDocumentListFrgmtBinding>inflate(inflater, R.layout.item_home_document_list_frgmt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_home_document_list_frgmt, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeDocumentListFrgmtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged "layout/item_home_document_list_frgmt_0" are accepted; anything else
        // throws RuntimeException naming the tag that was found.
        if (!"layout/item_home_document_list_frgmt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeDocumentListFrgmtBinding(bindingComponent, view);
    }
}
