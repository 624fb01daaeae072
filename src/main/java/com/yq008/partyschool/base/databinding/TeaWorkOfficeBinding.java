/*
 * Binds the office layout: a LinearLayout root with three TextViews, a dividing View and a
 * FrameLayout, plus one nullable WorkOfficeAct variable. inflate and bind check the root's tag,
 * then the constructor maps the five id-mapped views into public fields and calls invalidateAll.
 * The dirty flags are shared by invalidateAll, hasPendingBindings and executeBindings under a lock
 * on this. setAct stores its value without raising a flag, and no view is updated from that value.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;

public class TeaWorkOfficeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the five view ids to slots 1 to 5. fl_applicationOffice takes its id from the
    // com.yq008.partyschool R class, and the other four take theirs from the base package's R.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_applicationMine, 1);
    sViewsWithIds.put(R.id.tv_applicationOffice, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.tv_applicationVerify, 4);
    sViewsWithIds.put(com.yq008.partyschool.R.id.fl_applicationOffice, 5);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout flApplicationOffice;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView tvApplicationMine;
  @NonNull
  public final android.widget.TextView tvApplicationOffice;
  @NonNull
  public final android.widget.TextView tvApplicationVerify;
  @NonNull
  public final android.view.View vLine;
  // variables
  @Nullable
  private com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct mAct;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeaWorkOfficeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 6 slots, the root at index 0 and the five id-mapped views, which matches the casts
    // below.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.flApplicationOffice = (android.widget.FrameLayout) bindings[5];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's layout tag is cleared, before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    this.tvApplicationMine = (android.widget.TextView) bindings[1];
    this.tvApplicationOffice = (android.widget.TextView) bindings[2];
    this.tvApplicationVerify = (android.widget.TextView) bindings[4];
    this.vLine = (android.view.View) bindings[3];
    setRootTag(root);
    // Sets a nonzero flag and schedules a rebind, so the binding reports pending until the first
    // executeBindings call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit. Any nonzero value counts as
        // pending.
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
    // Only id 15 is accepted. Other ids return false, and an object of another class fails the
    // cast.
    if (15 == variableId) {
      setAct((com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAct(@Nullable com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct Act) {
    // Only stores the reference, with no dirty bit and no rebind.
    this.mAct = Act;
  }
  @Nullable
  public com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct getAct() {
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
      // Reads and clears the flags together under the lock. No view is touched afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil, which inflates tea_work_office into root, attaching it only if
    // asked, and returns the binding for it.
    return android.databinding.DataBindingUtil.<TeaWorkOfficeBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_work_office, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_office, null, false), bindingComponent);
  }
  @NonNull
  public static TeaWorkOfficeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view without this layout's tag, including one with no tag at all, raises a
    // RuntimeException that shows the tag found.
    if (!"layout/tea_work_office_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TeaWorkOfficeBinding(bindingComponent, view);
  }
}
