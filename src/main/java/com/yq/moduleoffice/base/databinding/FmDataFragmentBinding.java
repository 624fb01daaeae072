/*
 * Connects the fm_data_fragment layout to this class: the constructor pulls the RelativeLayout
 * root, a View and a RecyclerView out of the inflated tree into fields, then marks the binding
 * dirty. Every static inflate and bind overload ends in that constructor, and bind first checks
 * the root's layout tag. A FmData reference can be kept through setVariable or setFm, while
 * executeBindings only takes and clears mDirtyFlags under the instance lock.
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

public class FmDataFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
   * root, so these ids take slots 1 and 2.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(com.hyphenate.easeui.R.id.recycler, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @Nullable
  public final android.view.View view;
  // variables
  @Nullable
  private com.yq.moduleoffice.base.ui.details.sign.fragment.FmData mFm;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FmDataFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Returns 3 slots: the root at index 0 and each id from sViewsWithIds at its mapped index;
      // the casts below depend on that mapping.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      // Clears the layout marker tag from the root once the binding is built.
      this.mboundView0.setTag(null);
      this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
      this.view = (android.view.View) bindings[1];
      setRootTag(root);
      // Overwrites the initial -1 dirty value with 0x2, so hasPendingBindings reports true until
      // executeBindings resets it to 0.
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
        // Only id 24 is accepted: setVariable(24, fm) stores fm and returns true, while any other
        // id returns false and leaves mFm unchanged.
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmData) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmData Fm) {
      // Only stores the reference; no rebind is requested here.
      this.mFm = Fm;
  }
  @Nullable
  public com.yq.moduleoffice.base.ui.details.sign.fragment.FmData getFm() {
      return mFm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so each change report returns false.
      switch (localFieldId) {
        default:
            return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Reading and zeroing happen in one locked step, so an invalidateAll that races with it
          // is either consumed here or leaves the binding pending again.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }

  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FmDataFragmentBinding)DataBindingUtil.<FmDataFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_data_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_data_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static FmDataFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmDataFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view inflated from any other layout lacks this marker tag and is rejected with a
    // RuntimeException that quotes the tag it found.
    if (!"layout/fm_data_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmDataFragmentBinding(bindingComponent, view);
  }
}
