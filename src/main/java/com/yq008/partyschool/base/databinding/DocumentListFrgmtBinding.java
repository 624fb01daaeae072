/*
 * Binds the document list screen's views to three inputs (a preview flag, a search text and the
 * fragment) and sends clicks and text edits back to that fragment. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose inputs changed. The search EditText is
 * two-way: the fragment's onTextChanged sees each edit, and the edited text is also written back
 * through setSearchText. Instances come from inflate or bind, which check that the root view
 * carries this layout's tag.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.loading.LoadingLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt;

public class DocumentListFrgmtBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get slots 8 and 9, after the eight tagged
        // views in slots 0 to 7, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.v_search, 9);
    }

    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final android.widget.TextView tvApproval;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final View vSearch;
    // variables
    @Nullable
    private boolean mIsPreview;
    @Nullable
    private String mSearchText;
    @Nullable
    private HomeDocumentListFrgmt mFrgmt;
    /**
     * Two-way half of the searchText binding: every text change in etSearch re-enters
     * setSearchText, which marks bit 0x2 and schedules another rebind.
     */
    private InverseBindingListener etSearchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchText: copy the edited text back into the variable
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            setSearchText(callbackArg_0);
        }
    };
    // listeners
    private OnTextChangedImpl mFrgmtOnTextChanged;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with only the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public DocumentListFrgmtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot, and each cast below depends on that slot holding
        // the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[2];
        // Clears the layout tag that mapBindings used to find this view; ivSearch and vSearch were
        // found by id instead, so their tags are left alone.
        this.etSearch.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[8];
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvApproval = (android.widget.TextView) bindings[4];
        this.tvApproval.setTag(null);
        this.tvPreview = (android.widget.TextView) bindings[3];
        this.tvPreview.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[1];
        this.tvSearch.setTag(null);
        this.vSearch = (View) bindings[9];
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of every mask tested in
                // executeBindings, so this alone makes every block run once.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id is
        // reported back as not set.
        if (30 == variableId) {
            setIsPreview((Boolean) variable);
        }
        else if (39 == variableId) {
            setSearchText((String) variable);
        }
        else if (29 == variableId) {
            setFrgmt((HomeDocumentListFrgmt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPreview(boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x1 means isPreview changed; bit 0x2 is searchText, 0x4 is the fragment and 0x8
            // is a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getIsPreview() {
        return mIsPreview;
    }
    public void setSearchText(@Nullable String SearchText) {
        this.mSearchText = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public String getSearchText() {
        return mSearchText;
    }
    public void setFrgmt(@Nullable HomeDocumentListFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public HomeDocumentListFrgmt getFrgmt() {
        return mFrgmt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them together under the lock, so a setter called while views
        // update marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPreview = mIsPreview;
        java.lang.String searchText = mSearchText;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged frgmtOnTextChanged = null;
        com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;
        int isPreviewMboundView5AndroidViewVisibleMboundView5AndroidViewGONE = 0;
        int isPreviewTvApprovalAndroidColorTextGray9TvApprovalAndroidColorTextBlue = 0;
        java.lang.String isPreviewMboundView6AndroidStringPublishDateMboundView6AndroidStringApprovalStatus = null;
        int isPreviewTvPreviewAndroidColorTextBlueTvPreviewAndroidColorTextGray9 = 0;


        // Mask 0x9 is the preview bit or a full refresh. For example, with isPreview true,
        // mboundView5 is shown, mboundView6 reads publish_date, tvPreview turns blue and
        // tvApproval gray. With false, mboundView5 is gone, mboundView6 reads approval_status and
        // the two colors swap.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isPreview) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                // read isPreview ? tvApproval.getColor(R.color.text_gray9) : tvApproval.getColor(R.color.text_blue)
                isPreviewTvApprovalAndroidColorTextGray9TvApprovalAndroidColorTextBlue = ((isPreview) ? (getColorFromResource(tvApproval, com.yq008.partyschool.R.color.text_gray9)) : (getColorFromResource(tvApproval, com.yq008.partyschool.R.color.text_blue)));
                // read isPreview ? tvPreview.getColor(R.color.text_blue) : tvPreview.getColor(R.color.text_gray9)
                isPreviewTvPreviewAndroidColorTextBlueTvPreviewAndroidColorTextGray9 = ((isPreview) ? (getColorFromResource(tvPreview, com.yq008.partyschool.R.color.text_blue)) : (getColorFromResource(tvPreview, com.yq008.partyschool.R.color.text_gray9)));
                // read isPreview ? mboundView6.getResources().getString(R.string.publish_date) : mboundView6.getResources().getString(R.string.approval_status)
                isPreviewMboundView6AndroidStringPublishDateMboundView6AndroidStringApprovalStatus = ((isPreview) ? (mboundView6.getResources().getString(R.string.publish_date)) : (mboundView6.getResources().getString(R.string.approval_status)));
                // read isPreview ? View.VISIBLE : View.GONE
                isPreviewMboundView5AndroidViewVisibleMboundView5AndroidViewGONE = ((isPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xc is the fragment bit or a full refresh. One OnTextChangedImpl is kept and only
        // its target is swapped. When frgmt is null the local stays null, and the watcher below is
        // installed without an onTextChanged handler.
        if ((dirtyFlags & 0xcL) != 0 && frgmt != null) {


                        // read frgmt::onTextChanged
                        frgmtOnTextChanged = (((mFrgmtOnTextChanged == null) ? (mFrgmtOnTextChanged = new OnTextChangedImpl()) : mFrgmtOnTextChanged).setValue(frgmt));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the searchText bit or a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on the same 0xc condition as the listener lookup above, so the watcher is only
            // replaced when the fragment or a full refresh calls for it. Passing
            // etSearchAttrChanged keeps mSearchText following the user's typing.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, frgmtOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView5.setVisibility(isPreviewMboundView5AndroidViewVisibleMboundView5AndroidViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, isPreviewMboundView6AndroidStringPublishDateMboundView6AndroidStringApprovalStatus);
            this.tvApproval.setTextColor(isPreviewTvApprovalAndroidColorTextGray9TvApprovalAndroidColorTextBlue);
            this.tvPreview.setTextColor(isPreviewTvPreviewAndroidColorTextBlueTvPreviewAndroidColorTextGray9);
        }
        // The click listeners are fixed objects that read mFrgmt only at click time, so they are
        // attached on a full refresh only and not when the fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvApproval.setOnClickListener(mCallback16);
            this.tvPreview.setOnClickListener(mCallback15);
            this.tvSearch.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFrgmt into a local once, so a setFrgmt call on another thread cannot
        // null it between the check and the call. With no fragment set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // frgmt
                com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // frgmt
                com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickPreview();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // frgmt
                com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentListFrgmt frgmt = mFrgmt;
                // frgmt != null
                boolean frgmtJavaLangObjectNull = false;



                frgmtJavaLangObjectNull = (frgmt) != (null);
                if (frgmtJavaLangObjectNull) {
                    frgmt.clickApproval();
                }
                break;
            }
        }
    }
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DocumentListFrgmtBinding)DataBindingUtil.<DocumentListFrgmtBinding>inflate(inflater, com.yq008.partyschool.R.layout.document_list_frgmt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentListFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is never attached to any
        // container.
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.document_list_frgmt, null, false), bindingComponent);
    }
    @NonNull
    public static DocumentListFrgmtBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentListFrgmtBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, which ties the view to the
        // document_list_frgmt layout. Any other view, or an untagged one, throws.
        if (!"layout/document_list_frgmt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentListFrgmtBinding(bindingComponent, view);
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private HomeDocumentListFrgmt value;
        /**
         * Returns null for a null fragment so the caller stores no handler instead of one that
         * would call through a null target.
         */
        public OnTextChangedImpl setValue(HomeDocumentListFrgmt value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { 
            // Forwards every text change with its start, before and count values unchanged.
            this.value.onTextChanged(s, start, before, count);
        }
    }
}
