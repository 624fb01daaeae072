/*
 * Holds the views of the document approval layout and keeps them in step with three variables: the
 * fragment, the document data and the opinion text. Each setter records what changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views they touch. Typing in the opinion box runs the other way, through
 * an inverse listener that calls setContent. Taps on the two buttons reach
 * _internalCallbackOnClick, which forwards to the fragment if one is set. Instances come from the
 * inflate and bind factories, which check the root view's layout tag.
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
 * Binds the document_approval_frgmt layout: the document name from data, the "view document" and
 * submit actions (no-argument calls on frgmt through the generated click callback) and the
 * approval opinion, which is bound both ways to the content variable so getContent() returns
 * what the user typed.
 */
public class DocumentApprovalFrgmtBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The list has an id but no binding expression, so it is found by id and given slot 5,
        // after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    // variables
    @Nullable
    private com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt mFrgmt;
    @Nullable
    private com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean mData;
    @Nullable
    private java.lang.String mContent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is content
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // setContent sets flag 0x2 and requests a rebind, so the typed text is written back
            // into the box on the next pass. The text adapter leaves the box alone when the text
            // is unchanged, which keeps this from looping.
            setContent(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DocumentApprovalFrgmtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 6-slot array, by binding tag for slots 0 to 4 and
        // by id for slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag cannot be mistaken for app
        // data later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners and texts are set before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is needed for a full pass. Both the 0x5 and 0x6 checks include it,
                // for example 0x4 & 0x5 = 0x4, so every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so the caller can tell the variable does not
        // belong to this layout.
        if (29 == variableId) {
            setFrgmt((com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt) variable);
        }
        else if (23 == variableId) {
            setData((com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean) variable);
        }
        else if (22 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * frgmt is read only when a button is clicked, so setting it marks nothing dirty.
     */
    public void setFrgmt(@Nullable com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt Frgmt) {
        this.mFrgmt = Frgmt;
    }
    @Nullable
    public com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt getFrgmt() {
        return mFrgmt;
    }

    public void setData(@Nullable com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 marks the document name as stale. The new bit is OR-ed in so pending bits
            // from other setters are kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding hear that the data property changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean getData() {
        return mData;
    }

    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Flag 0x2 marks the opinion text as stale, so the EditText is refreshed on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during binding
        // therefore sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass uses a single consistent value even if a
        // setter runs meanwhile.
        com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview.DataBean data = mData;
        java.lang.String dataOfName = null;
        java.lang.String content = mContent;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null data the name stays null, and the text view is cleared rather than
                // keeping the old name.
                if (data != null) {
                    // read data.of_name
                    dataOfName = data.of_name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataOfName);
        }
        // Runs for a content change or a full pass. After setContent the flags are 0x2, and 0x2 &
        // 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, content);
        }
        // Listeners depend on no variable, so they are attached only on a full pass and not on
        // every data or content change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            // Hooks the inverse listener to the EditText's text changes, which is what keeps
            // mContent equal to what the user typed.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yq008.partyschool.base.ui.worker.home.document.fragment.HomeDocumentApprovalFrgmt frgmt = mFrgmt;
        // The fragment is read once into a local. A tap before setFrgmt, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            case 1: {
                // frgmt != null
                if ((frgmt) != (null)) {
                    frgmt.clickLookDocment();
                }
                break;
            }
            case 2: {
                // frgmt != null
                if ((frgmt) != (null)) {
                    frgmt.clickSubmit();
                }
                break;
            }
        }
    }

    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and constructs this binding from the root it
        // produces.
        return DataBindingUtil.<DocumentApprovalFrgmtBinding>inflate(inflater, R.layout.document_approval_frgmt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentApprovalFrgmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.document_approval_frgmt, null, false), bindingComponent);
    }
    @NonNull
    public static DocumentApprovalFrgmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocumentApprovalFrgmtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or from a variant whose tag differs, fails here with a
        // RuntimeException instead of a bad cast later.
        if (!"layout/document_approval_frgmt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocumentApprovalFrgmtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
