/*
 * Finds the answer panel's eight views by id and hands them to the base constructor in slot order.
 * The test screen's binding also builds one from its included layout's root. Only a dirty flag is
 * kept, and executeBindings clears it.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import syxx.qoso.saxg.R;

/**
 * Binds layout layout_ed_test_answer by view ids; no variables.
 */
public class LayoutEdTestAnswerBindingImpl extends LayoutEdTestAnswerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root (LinearLayout).
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 match the base constructor's parameter order, and slot 1 must be the ImageView
    // for the cast below.
    sViewsWithIds.put(R.id.ivStar, 1);
    sViewsWithIds.put(R.id.next, 2);
    sViewsWithIds.put(R.id.playAm, 3);
    sViewsWithIds.put(R.id.playEn, 4);
    sViewsWithIds.put(R.id.tvMean, 5);
    sViewsWithIds.put(R.id.tvPhAm, 6);
    sViewsWithIds.put(R.id.tvPhEn, 7);
    sViewsWithIds.put(R.id.tvWord, 8);
  }

  public LayoutEdTestAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 9 covers the root at index 0 plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LayoutEdTestAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 declares no observed fields to ViewDataBinding.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only zeroes the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A nonzero value means a rebind is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id but keeps nothing.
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
   * The flag is all ones from the initializer and is lowered to 0x1 by the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
