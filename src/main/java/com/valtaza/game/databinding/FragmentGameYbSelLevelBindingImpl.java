/*
 * Builds the level selection binding: mapBindings fills a two-slot array, slot 1 from the id table
 * becomes rvLevel, and slot 0's tag is cleared before the root is tagged. A dirty flag guarded by
 * this object marks pending rebinds; executeBindings only resets it.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds fragment_game_yb_sel_level.xml by id lookup only; it has no variables.
 */
public class FragmentGameYbSelLevelBindingImpl extends FragmentGameYbSelLevelBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rvLevel goes to slot 1; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.rvLevel, 1);
  }

  public FragmentGameYbSelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentGameYbSelLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true after construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
   * Starts at -1, but invalidateAll in the constructor sets it to 1 before any caller can read it.
   */
  public long mDirtyFlags = -1L;
}
