/*
 * Finds the test screen's views in one pass, hands them to the base constructor and keeps only a
 * dirty flag, because executeBindings writes nothing to the views.
 */
package com.valtaza.endic.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds layout activity_ed_base_test by view ids; no variables.
 */
public class ActivityEdBaseTestBindingImpl extends ActivityEdBaseTestBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root (LinearLayout).
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to its index in the bindings array, and the nine ids fill indexes 1 to 9.
    sViewsWithIds.put(R.id.eventContainer, 1);
    sViewsWithIds.put(R.id.explainView, 2);
    sViewsWithIds.put(R.id.includeAnswer, 3);
    sViewsWithIds.put(R.id.includeTitle, 4);
    sViewsWithIds.put(R.id.lookAnswer, 5);
    sViewsWithIds.put(R.id.quesContainer, 6);
    sViewsWithIds.put(R.id.quesLayout, 7);
    sViewsWithIds.put(R.id.rvOption, 8);
    sViewsWithIds.put(R.id.tvNum, 9);
  }

  public ActivityEdBaseTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus the nine ids above, so adding an id means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  /**
   * Slots 3 and 4 hold the roots of included layouts; each is wrapped in its own binding, which
   * maps that layout's ids.
   */
  private ActivityEdBaseTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , new LayoutEdTestAnswerBindingImpl(bindingComponent, (View) bindings[3])
        , new LayoutEdTestTitleBindingImpl(bindingComponent, (View) bindings[4])
        , (TextView) bindings[5]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The field starts as all ones when initializers run after the super call, and the constructor's
   * invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
