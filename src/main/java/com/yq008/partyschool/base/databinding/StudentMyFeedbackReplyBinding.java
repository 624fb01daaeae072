/*
 * Binds the feedback-reply layout directly to a MyFeedBackReplyAct, so the confirm button's clicks
 * go to that object's onClick. The constructor captures the root, the button and the edit field,
 * then invalidates. setAct stores the target and sets dirty bit 0x1. executeBindings later reads
 * and clears the bits under the lock and attaches or clears the button listener. The static
 * inflate and bind methods all reach the constructor after bind checks the root view's tag.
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
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;

public class StudentMyFeedbackReplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // etContent is found by id at slot 2, while the root and the button, in slots 0 and 1, are
        // found by tag.
        sViewsWithIds.put(R.id.et_content, 2);
    }
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @Nullable
    private MyFeedBackReplyAct mAct;
    // listeners
    private StudentMyFeedbackReplyBinding.OnClickListenerImpl mActOnClickListener;
    /**
     * Every bit stays set until invalidateAll in the constructor sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public StudentMyFeedbackReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // etContent is only captured; no value or listener is bound to it here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnConfirm = (android.widget.Button) bindings[1];
        this.btnConfirm.setTag(null);
        this.etContent = (android.widget.EditText) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains, which is enough to pass the 0x3 mask and rebuild the
                // button listener.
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
        switch(variableId) {
            // Variable id 15 goes to setAct and any other id returns false. A value of the wrong
            // type throws ClassCastException.
            case 15 :
                setAct((com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setAct(@Nullable MyFeedBackReplyAct Act) {
        // Only the flag update is locked. A null act is accepted and makes the next pass remove
        // the button's listener.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 15 and only schedules the rebind, so repeated calls share
        // one pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public MyFeedBackReplyAct getAct() {
        return mAct;
    }

    /**
     * @return is any variable changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags atomically means a setAct that lands mid-pass sets its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentMyFeedbackReplyBinding.OnClickListenerImpl ActOnClickListener = null;
        com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct act = mAct;
        StudentMyFeedbackReplyBinding.OnClickListenerImpl ActOnClickListener1 = null;

        // Example: after construction and one setAct the flags are 0x2|0x1 = 0x3. The mask matches
        // and, because act is non-null, the cached listener is pointed at it.
        if ((dirtyFlags & 0x3L) != 0) {
            // listeners
            if (act != null) {
                ActOnClickListener = mActOnClickListener;
                // Created on the first pass with a non-null act and kept for reuse afterwards.
                if (mActOnClickListener == null) {
                    ActOnClickListener = new OnClickListenerImpl();
                    mActOnClickListener = ActOnClickListener;
                }
                ActOnClickListener1 = ActOnClickListener.setValue(act);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever the mask matches, so a null act clears the listener instead of
            // leaving an old one attached.
            this.btnConfirm.setOnClickListener(ActOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyFeedBackReplyAct value;
        public OnClickListenerImpl setValue(MyFeedBackReplyAct value) {
            this.value = value;
            // Null in gives null out, so an instance without a target is never attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the act's own onClick.
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentMyFeedbackReplyBinding)DataBindingUtil.<StudentMyFeedbackReplyBinding>inflate(inflater, com.yq008.partyschool.R.layout.student_my_feedback_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.yq008.partyschool.R.layout.student_my_feedback_reply, null, false), bindingComponent);
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentMyFeedbackReplyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Anything else, null included, throws a
        // RuntimeException quoting the tag.
        if (!"layout/student_my_feedback_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentMyFeedbackReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
