/*
 * Binds the title-or-content edit layout, a LinearLayout root with an EditText and a TextView, and
 * holds one nullable activity variable. Callers get an instance through inflate or bind, which
 * verify the root's tag before the constructor maps the views into fields and calls invalidateAll.
 * The dirty flags are the only state that invalidateAll, hasPendingBindings and executeBindings
 * share, and each touches them under a lock on this. No view property is set from the variable, so
 * executeBindings only clears the flags.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.R;

public class TeaWorkMeetingTitleOrContentEditBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // et_content goes to slot 1 and tv_sure to slot 2. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
  }
  // views
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView tvSure;
  // variables
  @Nullable
  private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct mAct;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeaWorkMeetingTitleOrContentEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 3 slots, the root plus the two id-mapped views, which matches indices 0 to 2 used
    // below.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.etContent = (android.widget.EditText) bindings[1];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    this.tvSure = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single nonzero bit, so hasPendingBindings reports true until executeBindings
        // resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so it sees the value last left by invalidateAll
    // or executeBindings.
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
    // Only id 15 is accepted. Other ids return false, and a value that is not the expected
    // activity type fails the cast.
    if (15 == variableId) {
      setAct((com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct Act) {
    // Only stores the reference. Nothing is marked dirty and no rebind follows.
    this.mAct = Act;
  }
  @Nullable
  public com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingTitleOrContentEditAct getAct() {
    return mAct;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, which matches the zero observable fields passed to the
    // superclass constructor.
    return false ;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<TeaWorkMeetingTitleOrContentEditBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_work_meeting_title_or_content_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then runs the same tag check as bind.
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_meeting_title_or_content_edit, null, false), bindingComponent);
  }
  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingTitleOrContentEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects a view whose tag differs from this layout's tag, including a view with no tag, by
    // throwing a RuntimeException that shows the tag found.
    if (!"layout/tea_work_meeting_title_or_content_edit_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TeaWorkMeetingTitleOrContentEditBinding(bindingComponent, view);
  }
}
