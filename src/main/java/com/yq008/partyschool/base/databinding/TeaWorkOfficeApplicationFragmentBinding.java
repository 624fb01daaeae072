/*
 * Connects an office-supply application form to a WorkOfficeApplicationFragment by routing two
 * clicks to that fragment's methods. setFrag stores the fragment, raises dirty bit 0x1, notifies
 * property 25 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots
 * and clears the flags under a lock on this. When either bit was set, it attaches listeners bound
 * to the current fragment, or clears both click listeners if the fragment is null. The two
 * listener objects are created on first need, cached in fields, and pointed at the new fragment on
 * later rebinds.
 */
package com.yq008.partyschool.base.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment;

public class TeaWorkOfficeApplicationFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots 3, 4 and 5. Slots 1 and 2 are absent from this table, so mapBindings
    // locates those views by their layout tags.
    sViewsWithIds.put(R.id.tv_officeSuppliesName, 3);
    sViewsWithIds.put(R.id.et_applicationAmount, 4);
    sViewsWithIds.put(R.id.et_applicationReason, 5);
  }
  // views
  @NonNull
  public final android.widget.EditText etApplicationAmount;
  @NonNull
  public final android.widget.EditText etApplicationReason;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.TextView tvApplication;
  @NonNull
  public final android.widget.TextView tvOfficeSuppliesName;
  // variables
  @Nullable
  private com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment mFrag;
  // listeners
  private OnClickListenerImpl mFragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener;
  /**
   * Cached across rebinds. It stays null until executeBindings first sees a non-null fragment.
   */
  private OnClickListenerImpl1 mFragOfficeApplyAndroidViewViewOnClickListener;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TeaWorkOfficeApplicationFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 6 slots: the root at 0, the two tagged views at 1 and 2, and the three id-mapped
    // views at 3 to 5.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.etApplicationAmount = (android.widget.EditText) bindings[4];
    this.etApplicationReason = (android.widget.EditText) bindings[5];
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Views found by tag have that tag cleared, as the root does. The id-mapped views keep theirs.
    this.mboundView1.setTag(null);
    this.tvApplication = (android.widget.TextView) bindings[2];
    this.tvApplication.setTag(null);
    this.tvOfficeSuppliesName = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Leaves the flags nonzero and schedules a rebind, so the first pass runs with bit 0x2 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (25 == variableId) {
      setFrag((com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFrag(@Nullable com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment Frag) {
    this.mFrag = Frag;
    // The bit is raised under the lock after the field write. notifyPropertyChanged(25) and
    // requestRebind then schedule executeBindings, which reads mFrag.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Nullable
  public com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment getFrag() {
    return mFrag;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so both listeners use the same fragment even if setFrag runs during
    // this pass.
    com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeApplicationFragment frag = mFrag;
    android.view.View.OnClickListener fragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener fragOfficeApplyAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers bit 0x1 (fragment set) and bit 0x2 (full invalidate). For example, just
    // after construction the flags are 0x2 and mFrag is null, so 0x2 & 0x3 is nonzero and both
    // listeners end up null.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null fragment neither setValue call runs, so the locals stay null. The cached
        // listeners keep their old target but are detached below.
        if (frag != null) {
            // read frag::openWorkOfficeSuppliesListAct
            fragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener = (((mFragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener == null) ? (mFragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener).setValue(frag));
            // read frag::officeApply
            fragOfficeApplyAndroidViewViewOnClickListener = (((mFragOfficeApplyAndroidViewViewOnClickListener == null) ? (mFragOfficeApplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragOfficeApplyAndroidViewViewOnClickListener).setValue(frag));
        }
    }
    // Uses the same mask as the block above, so listeners are applied exactly when they were
    // recomputed. Passing null removes a view's click listener.
    if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setFrag(f) the flags are 0x1. A tap on mboundView1 then calls
            // f.openWorkOfficeSuppliesListAct and a tap on tvApplication calls f.officeApply, each
            // receiving the clicked view.
            this.mboundView1.setOnClickListener(fragOpenWorkOfficeSuppliesListActAndroidViewViewOnClickListener);
            this.tvApplication.setOnClickListener(fragOfficeApplyAndroidViewViewOnClickListener);
    }
  }

  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<TeaWorkOfficeApplicationFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.tea_work_office_application_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.tea_work_office_application_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TeaWorkOfficeApplicationFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/tea_work_office_application_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TeaWorkOfficeApplicationFragmentBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): frag
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private WorkOfficeApplicationFragment value;
    /**
     * Returns null for a null fragment so the caller attaches no listener. onClick therefore runs
     * only while value is non-null.
     */
    public OnClickListenerImpl setValue(WorkOfficeApplicationFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view straight to the fragment's handler.
      value.openWorkOfficeSuppliesListAct(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private WorkOfficeApplicationFragment value;
    public OnClickListenerImpl1 setValue(WorkOfficeApplicationFragment value) {
      this.value = value;
      // Follows the same null rule as the other listener, so officeApply is reached only through a
      // non-null fragment.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.officeApply(arg0);
    }
  }
}
