/*
 * Finds the letters page's two views by id, passes them to the base constructor and tracks only a
 * dirty flag, because executeBindings writes nothing to the views.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds layout fragment_ed_letter by view ids; no variables.
 */
public class FragmentEdLetterBindingImpl extends FragmentEdLetterBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root (LinearLayout).
    sViewsWithIds = new SparseIntArray();
    // Each id maps to an index in the bindings array.
    sViewsWithIds.put(R.id.pageRoot, 1);
    sViewsWithIds.put(R.id.rvLetters, 2);
  }

  public FragmentEdLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 3 covers the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentEdLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 tells ViewDataBinding there are no observed fields.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only clears the flag.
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
    // Returns true for any id but stores nothing.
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
   * The flag is all ones from the initializer until the constructor's invalidateAll sets it to
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
