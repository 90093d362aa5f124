/*
 * Binds the recordings screen layout, which has no variables and no views kept by id. The
 * constructor maps the root, ties it to this binding and marks it dirty so that one rebind is
 * requested. executeBindings has nothing to apply and only clears the flags, after which
 * hasPendingBindings is false.
 */
package com.valtaza.piano.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import syxx.qoso.saxg.R;

/**
 * Binds activity_piano_rec_list.xml by id lookup only, with no variables.
 */
public class ActivityPianoRecListBindingImpl extends ActivityPianoRecListBinding {
  /**
   * Empty, because no view of this layout is kept by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  /**
   * Starts with every bit set, so the binding counts as dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivityPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, for the root view only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private ActivityPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Clears the layout tag that mapBindings read, then setRootTag ties the root view to this
    // binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit stands for the whole layout.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that executeBindings uses to clear the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, as the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
