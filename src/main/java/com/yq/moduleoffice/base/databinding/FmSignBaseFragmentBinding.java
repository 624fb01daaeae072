/*
 * Connects the fm_sign_base_fragment layout to this class: a FrameLayout root, a RecyclerView and
 * the tvContact TextView are pulled from the inflated tree into fields, and invalidateAll marks
 * the binding dirty. Each static factory ends in the constructor, and bind first requires the
 * root's layout tag. An FmContent reference is held through setVariable or setFm, while
 * executeBindings only clears mDirtyFlags.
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

import com.hyphenate.easeui.R;

public class FmSignBaseFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // recycler is stored at slot 1 and tv_contact at slot 2 of the mapBindings array; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(com.yq008.partyschool.R.id.tv_contact, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @NonNull
  public final android.widget.TextView tvContact;
  // variables
  @Nullable
  private com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent mFm;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FmSignBaseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Fills 3 slots from the tree under root; bindings[1] must be a RecyclerView and bindings[2]
      // a TextView for the casts below to succeed.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
      this.tvContact = (android.widget.TextView) bindings[2];
      setRootTag(root);
      // Ends construction with a rebind request, so the binding is pending from the start.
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
      // For example, right after construction mDirtyFlags is 0x2, so this returns true; after
      // executeBindings it is 0 and this returns false.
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
        // Any id other than 24 returns false and changes nothing; id 24 casts the value to
        // FmContent, which lets null through.
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent Fm) {
      // Keeps the reference only; getFm returns exactly what was last set.
      this.mFm = Fm;
  }
  @Nullable
  public com.yq.moduleoffice.base.ui.details.sign.fragment.FmContent getFm() {
      return mFm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observable fields tracked, each field id falls through to false.
      switch (localFieldId) {
        default:
            return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Zeroed under the lock so that hasPendingBindings and invalidateAll see the reset.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }

  @NonNull
  public static FmSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default binding component; the four-argument form does the inflating.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FmSignBaseFragmentBinding)DataBindingUtil.<FmSignBaseFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_sign_base_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmSignBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the result to bind, so the tag check still applies.
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_sign_base_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static FmSignBaseFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmSignBaseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only the fm_sign_base_fragment marker passes; any other tag, or a null tag, throws a
    // RuntimeException.
    if (!"layout/fm_sign_base_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmSignBaseFragmentBinding(bindingComponent, view);
  }
}
