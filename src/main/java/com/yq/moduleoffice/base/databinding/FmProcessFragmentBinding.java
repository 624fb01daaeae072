/*
 * Connects the fm_process_fragment layout to this class: a RelativeLayout root, two plain Views,
 * the reason TextView and a RecyclerView are pulled from the inflated tree into fields, and the
 * binding starts dirty. The static inflate and bind overloads converge on the constructor after
 * bind checks the root tag. An FmProcess reference is kept through setVariable or setFm, and
 * executeBindings only resets the dirty flags under the instance lock.
 */
package com.yq.moduleoffice.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq.moduleoffice.base.R;

public class FmProcessFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots in this order: view1 to 1, reason to 2, view3 to 3 and recycler to 4; slot
    // 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view1, 1);
    sViewsWithIds.put(R.id.reason, 2);
    sViewsWithIds.put(R.id.view3, 3);
    sViewsWithIds.put(com.hyphenate.easeui.R.id.recycler, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView reason;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @NonNull
  public final android.view.View view1;
  @NonNull
  public final android.view.View view3;
  // variables
  @Nullable
  private com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess mFm;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FmProcessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Five slots, index 0 plus the four ids above, so bindings[4] is cast to RecyclerView and
      // bindings[2] to TextView; a different view type at those ids fails the cast.
      final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      // Drops the root's layout marker tag now that it has been consumed.
      this.mboundView0.setTag(null);
      this.reason = (android.widget.TextView) bindings[2];
      this.recycler = (android.support.v7.widget.RecyclerView) bindings[4];
      this.view1 = (android.view.View) bindings[1];
      this.view3 = (android.view.View) bindings[3];
      // Registers this binding on the root view, so the library can look it up from the view
      // later.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 marks the binding dirty and replaces the initial -1 value.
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
        // The single accepted id is 24; for example, setVariable(3, process) returns false and mFm
        // stays as it was.
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess Fm) {
      // Stores the reference without requesting a rebind.
      this.mFm = Fm;
  }
  @Nullable
  public com.yq.moduleoffice.base.ui.details.sign.fragment.FmProcess getFm() {
      return mFm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields exist, so every change report is declined with false.
      switch (localFieldId) {
        default:
            return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The snapshot and reset share one locked block, so a concurrent invalidateAll is not
          // lost between the read and the write.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }

  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FmProcessFragmentBinding)DataBindingUtil.<FmProcessFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_process_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmProcessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attach set to false yields a detached tree, which bind then validates by
    // its tag.
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_process_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static FmProcessFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmProcessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag other than this layout's marker, including a null tag, raises a RuntimeException that
    // carries that tag.
    if (!"layout/fm_process_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmProcessFragmentBinding(bindingComponent, view);
  }
}
