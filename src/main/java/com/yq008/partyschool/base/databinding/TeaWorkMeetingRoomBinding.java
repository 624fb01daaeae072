/*
 * Wraps the meeting-room layout, a LinearLayout root holding a RecyclerView, and holds two
 * nullable variables. The static inflate and bind methods check the root's layout tag and then
 * construct the binding; the constructor maps views into fields and calls invalidateAll. The dirty
 * flags are the only state that invalidateAll, hasPendingBindings and executeBindings share, and
 * each touches them under a lock on this. setAct and setFrag store their values without raising a
 * flag, and executeBindings pushes nothing into the views.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class TeaWorkMeetingRoomBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 holds the root here, so
   * rv_room is placed at index 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rv_room, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvRoom;
  // variables
  @Nullable
  private com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingRoomAct mAct;
  @Nullable
  private com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment mFrag;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeaWorkMeetingRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 2 slots, the root at index 0 and the one id-mapped view at index 1, which matches
    // the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    this.rvRoom = (android.support.v7.widget.RecyclerView) bindings[1];
    setRootTag(root);
    // Leaves a nonzero flag and schedules a rebind, so the first executeBindings call runs and
    // clears it.
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 25 or 15 returns false, which tells the caller the variable was not
    // accepted. A value of the wrong class fails the cast with a ClassCastException.
    if (25 == variableId) {
      setFrag((com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment) variable);
    }
    else if (15 == variableId) {
      setAct((com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingRoomAct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment Frag) {
    // Only stores the reference. No dirty bit is raised and no rebind is requested, so
    // hasPendingBindings is unchanged.
    this.mFrag = Frag;
  }
  @Nullable
  public com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment getFrag() {
    return mFrag;
  }
  public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingRoomAct Act) {
    this.mAct = Act;
  }
  @Nullable
  public com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingRoomAct getAct() {
    return mAct;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step. Nothing is pushed into the views
      // afterwards, so a call only ends the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<TeaWorkMeetingRoomBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_work_meeting_room, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then runs the same tag check as bind.
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_meeting_room, null, false), bindingComponent);
  }
  @NonNull
  public static TeaWorkMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkMeetingRoomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must carry the tag for this layout. Any other tag, or no tag, raises a
    // RuntimeException naming the tag found; a missing tag prints as null.
    if (!"layout/tea_work_meeting_room_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TeaWorkMeetingRoomBinding(bindingComponent, view);
  }
}
