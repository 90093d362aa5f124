/*
 * Finds the layout's views once through mapBindings and the id-to-slot table, then hands them to
 * the base class; with no variables or expressions, a rebind only clears the dirty flag.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import syxx.qoso.saxg.R;

/**
 * Binds activity_game_yibi.xml by id lookup only; it has no variables.
 */
public class ActivityGameYibiBindingImpl extends ActivityGameYibiBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the view slots start at 1 and mapBindings is asked for 3.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
  }

  public ActivityGameYibiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityGameYibiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag has just been cleared; setRootTag now links the root to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind until executeBindings resets it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs when super() returns, before the constructor body calls invalidateAll,
   * so the 1 set there is the value that remains.
   */
  public long mDirtyFlags = -1L;
}
