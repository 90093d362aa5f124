/*
 * Builds the quiz binding from an inflated view tree. The public constructor walks the tree once
 * through mapBindings, and the private one casts each slot and stores it. It then tags the root
 * and schedules a first pass. The layout has no variables or expressions, so a binding pass only
 * clears mDirtyFlags. That flag word is the only state, and the object's monitor guards it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds layout activity_learn_word by view ids; no variables.
 */
public class ActivityLearnWordBindingImpl extends ActivityLearnWordBinding {

  /**
   * Maps each view id to its slot in the bindings array. A view whose id is not listed here is not
   * captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root (LinearLayout).
    sViewsWithIds = new SparseIntArray();
    // The slot numbers must match the index each cast reads in the private constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.rvWord, 3);
    sViewsWithIds.put(R.id.tip, 4);
    sViewsWithIds.put(R.id.tvMean, 5);
    sViewsWithIds.put(R.id.tvProgress, 6);
    sViewsWithIds.put(R.id.tvTime, 7);
  }

  public ActivityLearnWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: slot 0 holds the root and slots 1 to 7 hold the ids above. The size must be one
    // more than the largest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Each cast must match the view class in the layout, or construction throws ClassCastException.
   * An id missing from the tree leaves its slot null.
   */
  private ActivityLearnWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view under its own tag key, so it can later be looked up
    // from the root alone.
    setRootTag(root);
    // Requests the first pass, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, because the layout has no variables to track.
      mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released. It schedules executeBindings for later instead of calling
    // it here.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all 64 bits set, and the constructor narrows it to 0x1 through invalidateAll. Java
   * runs this initializer after the superclass constructor returns, wherever the field sits in the
   * class.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
