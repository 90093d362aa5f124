/*
 * Wires a word-learning result dialog's inflated layout to its binding. mapBindings fills ten
 * slots: the root FrameLayout at 0 and nine id-mapped views at 1 to 9. The private constructor
 * reorders those slots into the parent's parameter list. The binding then tracks only a dirty
 * flag, because no variables or observable fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;

import syxx.qoso.saxg.R;

public class DialogLearnWordRetBindingImpl extends DialogLearnWordRetBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Registers nine ids with slots 1 to 9; the slot numbers decide where each view sits in the
    // array mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dtl, 1);
    sViewsWithIds.put(R.id.zql, 2);
    sViewsWithIds.put(R.id.cwl, 3);
    sViewsWithIds.put(R.id.tvTotalC, 4);
    sViewsWithIds.put(R.id.tvRightC, 5);
    sViewsWithIds.put(R.id.tvErrC, 6);
    sViewsWithIds.put(R.id.tvLeft, 7);
    sViewsWithIds.put(R.id.tvRight, 8);
    sViewsWithIds.put(R.id.tvProgress, 9);
  }

  public DialogLearnWordRetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at index 0 plus the nine registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private DialogLearnWordRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter list, not slot order: slot 3 (cwl)
    // comes first, then 1 (dtl), 6, 7, 9, 8, 5, 4, and slot 2 (zql) last.
    super(bindingComponent, root, 0
        , (StrokeTextView) bindings[3]
        , (StrokeTextView) bindings[1]
        , (StrokeTextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (StrokeTextView) bindings[5]
        , (StrokeTextView) bindings[4]
        , (StrokeTextView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules a rebind, so the binding shows pending work until
    // executeBindings zeroes it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is cleared; with no bound expressions, no view is touched during a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
