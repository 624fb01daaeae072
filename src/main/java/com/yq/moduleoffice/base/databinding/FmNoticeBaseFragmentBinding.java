/*
 * Connects the fm_notice_base_fragment layout to this class: a FrameLayout root, a RecyclerView
 * and the tvContact TextView are pulled from the inflated tree into fields, and the binding starts
 * dirty. Both inflate paths and bind reach the constructor, and bind rejects views without this
 * layout's tag. An FmNoticeBaseFragment reference is held for setVariable and getFm, and
 * executeBindings just consumes the dirty flags.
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

public class FmNoticeBaseFragmentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot indexes for mapBindings: recycler goes to 1 and tv_contact to 2, with slot 0 kept for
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
  private com.yq.moduleoffice.base.ui.details.notice.fragment.FmNoticeBaseFragment mFm;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FmNoticeBaseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // The count 3 covers the root plus the two ids above; a change to sViewsWithIds needs this
      // count and the casts below changed with it.
      final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.recycler = (android.support.v7.widget.RecyclerView) bindings[1];
      this.tvContact = (android.widget.TextView) bindings[2];
      setRootTag(root);
      // Leaves mDirtyFlags at 0x2 and asks for a rebind, so a freshly built binding always has
      // pending work.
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
      // The flag is read under the same lock that invalidateAll and executeBindings use, so the
      // 64-bit value is never seen half-written.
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
        // With id 24 the cast runs first, so a value that is not an FmNoticeBaseFragment throws
        // ClassCastException; a null value is stored as null and still returns true.
        if (24 == variableId) {
            setFm((com.yq.moduleoffice.base.ui.details.notice.fragment.FmNoticeBaseFragment) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  public void setFm(@Nullable com.yq.moduleoffice.base.ui.details.notice.fragment.FmNoticeBaseFragment Fm) {
      // No notifyPropertyChanged or requestRebind follows, so this call does not refresh any view.
      this.mFm = Fm;
  }
  @Nullable
  public com.yq.moduleoffice.base.ui.details.notice.fragment.FmNoticeBaseFragment getFm() {
      return mFm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is registered, so every local field id falls to default and returns
      // false.
      switch (localFieldId) {
        default:
            return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Zeroing here is what makes hasPendingBindings turn false after a rebind.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
  }

  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate the layout into root, attaching it only when attachToRoot is
    // true.
    return (FmNoticeBaseFragmentBinding)DataBindingUtil.<FmNoticeBaseFragmentBinding>inflate(inflater, com.yq008.partyschool.R.layout.fm_notice_base_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmNoticeBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent, then relies on bind for the tag check.
    return bind(inflater.inflate(com.yq008.partyschool.R.layout.fm_notice_base_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static FmNoticeBaseFragmentBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmNoticeBaseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fm_notice_base_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmNoticeBaseFragmentBinding(bindingComponent, view);
  }
}
